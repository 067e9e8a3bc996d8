package app.helpers;

import android.app.Activity;
import android.widget.Toast;

import com.appx.core.model.PurchaseType;

import billing.BillingService;

/** Starts a purchase with the billing service and tells the user whether it was paid. */
public class PlayBillingHelper {
    private final Activity activity;

    public PlayBillingHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean purchase(String itemId, int itemType, long amount) {
        boolean paid = BillingService.purchase(itemId, itemType, amount);
        Toast.makeText(activity, paid ? "Payment successful" : "Payment not completed", Toast.LENGTH_SHORT).show();
        return paid;
    }

    /** Buys a course at a price given in rupees; the billing service takes paise. */
    public boolean purchaseCourse(String courseId, String rupees) {
        return purchase(courseId, PurchaseType.Course.getKey(), Long.parseLong(rupees) * 100);
    }
}
