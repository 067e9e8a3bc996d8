package app.helpers;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.appx.core.model.PurchaseType;
import com.appx.core.utils.PaymentHelper;
import com.appx.core.viewmodel.BackendClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ngtdvu.eakyxd.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.handlers.TaskRunnable;
import billing.BillingService;
import utils.AppUtils;
import utils.LoginManager;

/**
 * Starts a purchase with the billing service, its waiting dialog showing meanwhile, and tells the user whether it was paid;
 * a paid one is recorded at the backend for the signed-in user (purchased_courses: item id, type, amount, expiry date).
 */
public class PlayBillingHelper {
    private final Activity activity;
    /** The day a purchase made by this helper runs out (a bought plan's end), or null when it does not. */
    public String expiryDate;

    public PlayBillingHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean purchase(String itemId, int itemType, long amount) {
        PaymentHelper waiting = new PaymentHelper(activity, activity.getString(R.string.payment_waiting));
        activity.runOnUiThread(new TaskRunnable(waiting, 14));
        boolean paid = BillingService.purchase(itemId, itemType, amount);
        waiting.dialog.dismiss();
        Toast.makeText(activity, paid ? "Payment successful" : "Payment not completed", Toast.LENGTH_SHORT).show();
        if (paid) {
            record(itemId, itemType, amount);
        }
        return paid;
    }

    private void record(String itemId, int itemType, long amount) {
        Map<String, Object> purchase = new HashMap<>();
        purchase.put("userId", new LoginManager(activity).getUserId());
        purchase.put("itemId", itemId);
        purchase.put("itemType", itemType);
        purchase.put("amount", amount);
        purchase.put("price", BigDecimal.valueOf(amount, 2).stripTrailingZeros().toPlainString());
        purchase.put("expiryDate", expiryDate);
        BackendClient.create("purchased_courses", purchase, Object.class, stored -> { });
    }

    /**
     * Buys a course at a price given in rupees, together with the upsell items chosen for it (COURSE_UPSELL_ITEMS of the
     * course COURSE_UPSELL_COURSE, which this charge uses up); the billing service takes paise. A free course (price
     * "-10") with nothing to charge is recorded without billing.
     */
    public boolean purchaseCourse(String courseId, String rupees) {
        SharedPreferences prefs = AppUtils.getAppPreferences(activity);
        PriceHelper priceHelper = new PriceHelper();
        long amount = Math.max(0, priceHelper.getTransactionPrice(rupees));
        if (courseId.equals(prefs.getString(CourseDialogs.UPSELL_COURSE, null))) {
            Map<String, String> upsellItems = new Gson().fromJson(prefs.getString("COURSE_UPSELL_ITEMS", "{}"),
                    new TypeToken<Map<String, String>>() { }.getType());
            prefs.edit().remove("COURSE_UPSELL_ITEMS").remove(CourseDialogs.UPSELL_COURSE).apply();
            for (String price : upsellItems.values()) {
                amount += priceHelper.getTransactionPrice(price);
            }
        }
        if (amount == 0) {
            record(courseId, PurchaseType.Course.getKey(), 0);
            return true;
        }
        return purchase(courseId, PurchaseType.Course.getKey(), amount);
    }
}
