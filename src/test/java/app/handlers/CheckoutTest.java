package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.InstallmentModel;
import com.appx.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import app.adapter.ComboAdapter;
import app.adapter.CounsellingAdapter;
import app.ui.binding.CartSummaryBinding;
import backend.BackendRule;
import billing.BillingService;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule public BackendRule backend = new BackendRule();

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    private static DialogPaymentModel cartItem(PurchaseType type, int bookSelected) {
        return new DialogPaymentModel("4", type, "Item", "", "", "", "300", "", bookSelected, 0, "", null, "", null, false,
                null, null, "", "", 0, "0", "0");
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static CartSummaryBinding summary(NewCartActivity cart, String coupon) {
        EditText couponField = new EditText(cart);
        couponField.setText(coupon);
        return new CartSummaryBinding(new FrameLayout(cart), couponField);
    }

    @Test
    public void proceedSendsBooksAndStoreItemsToOrderDetailsAndOrdersTheRest() {
        NewCartActivity cart = start(NewCartActivity.class);
        cart.bottomDialog = new Dialog(cart);
        cart.bottomDialog.show();
        cart.cartItems.add(cartItem(PurchaseType.Course, 0));
        cart.cartItems.add(cartItem(PurchaseType.Store, 0));
        new ActionClickListener(cart, summary(cart, ""), 11).onClick(null);
        assertFalse(cart.bottomDialog.isShowing());
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(BookOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromCart", false));
        assertTrue(cart.isFinishing());

        NewCartActivity other = start(NewCartActivity.class);
        other.bottomDialog = new Dialog(other);
        other.cartItems.add(cartItem(PurchaseType.Course, 0));
        other.cartItems.add(cartItem(PurchaseType.TestSeries, 0));
        new ActionClickListener(other, summary(other, ""), 11).onClick(null);
        backend.settle();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(60000, backend.server.records("orders").get(0).get("amount").getAsLong());
        assertEquals(other.customPaymentViewModel.cartOrder.getId(), BillingService.getRequests().get(0).itemId);
    }

    @Test
    public void couponIsRefusedWhenEmptyAndAppliedWhenKnown() {
        NewCartActivity cart = start(NewCartActivity.class);
        cart.cartSummaryBinding = summary(cart, "SAVE10");
        new ClickDispatcher(summary(cart, "  "), cart, 8).onClick(null);
        assertEquals(cart.getString(com.ngtdvu.eakyxd.R.string.coupon_alert), ShadowToast.getTextOfLatestToast());

        Map<String, String> coupon = Collections.singletonMap("couponCode", "SAVE10");
        backend.server.replace("coupons", Collections.singletonList(coupon));
        new ClickDispatcher(summary(cart, "SAVE10"), cart, 8).onClick(null);
        backend.settle();
        assertEquals("SAVE10", cart.customPaymentViewModel.appliedDiscount.getCouponCode());
    }

    @Test
    public void counsellingPaymentSheetStartsAnUnpaidPayment() {
        CounsellingActivity counselling = start(CounsellingActivity.class);
        AppUtils.getAppPreferences(counselling).edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "p1").apply();
        CounsellingDataModel session = new Gson().fromJson("{\"cId\":\"8\",\"cTitle\":\"Career\",\"cPrice\":\"150\"}", CounsellingDataModel.class);
        CounsellingAdapter adapter = new CounsellingAdapter(Collections.singletonList(session), counselling);
        new ClickDispatcher(adapter, session, 20).onClick(null);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Career", counselling.paymentsBinding.title.getText().toString());
        counselling.paymentsBinding.payButton.performClick();
        assertFalse(sheet.isShowing());
        assertEquals(15000, BillingService.getRequests().get(0).amount);
        assertEquals(PurchaseType.Counselling.getKey(), BillingService.getRequests().get(0).itemType);
        assertFalse(counselling.purchased);
    }

    @Test
    public void installmentAndComboPayments() {
        AppUtils.getAppPreferences(start(CourseActivity.class)).edit()
                .putString("COURSE_INSTALLMENT_MODEL", "{\"id\":\"12\"}").apply();
        CourseInstallmentActivity installments = start(CourseInstallmentActivity.class);
        installments.selectedInstallment = new InstallmentModel("i2", "200");
        BottomSheetDialog books = new BottomSheetDialog(installments);
        books.show();
        new ActionClickListener(books, installments, 2).onClick(null);
        assertFalse(books.isShowing());
        assertEquals("12", BillingService.getRequests().get(0).itemId);
        assertEquals(20000, BillingService.getRequests().get(0).amount);

        CourseActivity courses = start(CourseActivity.class);
        ComboModel combo = new Gson().fromJson("{\"id\":\"21\",\"price\":\"99.5\"}", ComboModel.class);
        new ClickDispatcher(new ComboAdapter(Collections.singletonList(combo), courses), combo, 19).onClick(null);
        assertEquals("21", BillingService.getRequests().get(1).itemId);
        assertEquals(9950, BillingService.getRequests().get(1).amount);
        assertFalse(courses.purchased);
        BillingService.markPaid("21", 0);
        new ClickDispatcher(new ComboAdapter(Collections.singletonList(combo), courses), combo, 19).onClick(null);
        assertTrue(courses.purchased);
    }
}
