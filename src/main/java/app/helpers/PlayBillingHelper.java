package app.helpers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.appx.core.model.PurchaseType;
import com.appx.core.utils.PaymentHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ngtdvu.eakyxd.R;

import java.util.Map;

import app.handlers.TaskRunnable;
import billing.BillingService;
import utils.AppUtils;

/** Starts a purchase with the billing service, its waiting dialog showing meanwhile, and tells the user whether it was paid. */
public class PlayBillingHelper {
    private final Activity activity;

    public PlayBillingHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean purchase(String itemId, int itemType, long amount) {
        PaymentHelper waiting = new PaymentHelper(activity, activity.getString(R.string.payment_waiting));
        activity.runOnUiThread(new TaskRunnable(waiting, 14));
        boolean paid = BillingService.purchase(itemId, itemType, amount);
        waiting.dialog.dismiss();
        Toast.makeText(activity, paid ? "Payment successful" : "Payment not completed", Toast.LENGTH_SHORT).show();
        return paid;
    }

    /**
     * Buys a course at a price given in rupees, together with the upsell items chosen for it (COURSE_UPSELL_ITEMS, which
     * this charge uses up); the billing service takes paise.
     */
    public boolean purchaseCourse(String courseId, String rupees) {
        SharedPreferences prefs = AppUtils.getAppPreferences(activity);
        Map<String, String> upsellItems = new Gson().fromJson(prefs.getString("COURSE_UPSELL_ITEMS", "{}"),
                new TypeToken<Map<String, String>>() { }.getType());
        prefs.edit().remove("COURSE_UPSELL_ITEMS").apply();
        PriceHelper priceHelper = new PriceHelper();
        long amount = priceHelper.getTransactionPrice(rupees);
        for (String price : upsellItems.values()) {
            amount += priceHelper.getTransactionPrice(price);
        }
        return purchase(courseId, PurchaseType.Course.getKey(), amount);
    }
}
