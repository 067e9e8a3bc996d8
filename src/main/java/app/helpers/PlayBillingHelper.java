package app.helpers;

import android.app.Activity;
import android.widget.Toast;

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
}
