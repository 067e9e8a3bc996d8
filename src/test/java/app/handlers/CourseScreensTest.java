package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CartActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.OrderModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.binding.PaymentsBinding;
import backend.BackendRule;
import billing.BillingService;

@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    @Rule public BackendRule backend = new BackendRule();

    static CourseModel course(String json) {
        return new Gson().fromJson(json, CourseModel.class);
    }

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    @Test
    public void folderCourseInstallmentsContentsAndLikes() {
        Intent intent = new Intent().putExtra("courseModel", course("{\"id\":\"5\",\"disablePayment\":\"1\"}"));
        FolderCourseDetailActivity screen = Robolectric.buildActivity(FolderCourseDetailActivity.class, intent).setup().get();
        new FolderCourseClickListener(screen, 0).onClick(null);
        assertEquals("Payment is disabled for this Course", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        screen.courseModel = course("{\"id\":\"5\"}");
        new FolderCourseClickListener(screen, 0).onClick(null);
        assertEquals(CourseInstallmentActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5", new Gson().fromJson(screen.sharedPreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class).getId());

        new FolderCourseClickListener(screen, 1).onClick(null);
        assertEquals(FolderCourseTabContentsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        new FolderCourseClickListener(screen, 2).onClick(null);
        backend.settle();
        List<JsonObject> likes = backend.server.records("likes");
        assertEquals("5", likes.get(likes.size() - 1).get("itemId").getAsString());
        assertEquals("10", likes.get(likes.size() - 1).get("type").getAsString());
    }

    @Test
    public void cartPaymentDialogStartsAnUnpaidPayment() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        cart.paymentBinding = PaymentsBinding.inflate(cart.getLayoutInflater());
        new CartClickListener(cart, 1).onClick(null);
        assertEquals(View.VISIBLE, cart.paymentBinding.paymentLayout.getVisibility());

        cart.paymentDialog = new Dialog(cart);
        cart.paymentDialog.show();
        cart.orderModel = new OrderModel("o1", "9", 3, 49900);
        new CartClickListener(cart, 0).onClick(null);
        assertFalse(cart.paymentDialog.isShowing());
        assertEquals(49900, BillingService.getRequests().get(0).amount);
        assertFalse(cart.viewModel.paid);

        BillingService.markPaid("9", 3);
        new CartClickListener(cart, 0).onClick(null);
        assertTrue(cart.viewModel.paid);
    }
}
