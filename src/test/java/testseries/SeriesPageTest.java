/*
 * Checks a series page opened from the list. It covers the share text, buy-now with its payment
 * sheet or the disabled-purchase toast, and the offline form of an offline series. That form must
 * survive recreation and reach the backend only once both mobile numbers match.
 */
package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import billing.BillingService;
import backend.BackendRule;
import backend.Route;

/** A series' page from the test series list: its share button, buy-now and the offline form. */
@RunWith(RobolectricTestRunner.class)
public class SeriesPageTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void buyNowOpensThePaymentSheetUnlessPurchaseIsDisabled() {
        // BillingService is read through static calls, so its requests are reset first; get(0) is
        // then the request this test made.
        BillingService.reset();
        TestSeriesSubjectActivity page = Route.series(backend, 0);
        page.findViewById(R.id.share_test_series).performClick();
        Intent share = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("\"JEE Mock Series\""));
        page.findViewById(R.id.buy_now).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        page.paymentsBinding.payButton.performClick();
        assertEquals("ts1", BillingService.getRequests().get(0).itemId);
        assertEquals(19900, BillingService.getRequests().get(0).amount);
        // Pressing pay records a request for ts1 with amount 19900, but that alone does not mark
        // the page purchased.
        assertFalse(page.purchased);

        // With DISABLE_PURCHASE set, a freshly opened page answers buy-now with a toast and starts
        // no activity.
        backend.config("DISABLE_PURCHASE", "1");
        page = Route.series(backend, 0);
        page.findViewById(R.id.buy_now).performClick();
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void offlineSeriesFormIsSentToTheBackend() {
        TestSeriesSubjectActivity page = Route.series(backend, 1);
        page.findViewById(R.id.buy_now).performClick();
        // recreate() rebuilds the form as a configuration change would, so every step below runs
        // on the rebuilt activity that turned.get() returns.
        ActivityController<OfflineTestFormActivity> turned = Robolectric.buildActivity(OfflineTestFormActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().recreate();
        OfflineTestFormActivity form = turned.get();
        ((Spinner) form.findViewById(R.id.district)).setSelection(2);
        // The district at index 2 fills the tehsil spinner. Idling the main looper lets the
        // selection listener run before the count of 3 is read.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner tehsil = form.findViewById(R.id.tehsil);
        assertEquals(3, tehsil.getCount());
        tehsil.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.full_name)).setText("Asha Verma");
        ((EditText) form.findViewById(R.id.mobile)).setText("9876543210");
        ((EditText) form.findViewById(R.id.confirm_mobile)).setText("9876543211");
        // The confirmation differs by one digit, so proceed must send nothing and
        // offline_test_forms stays empty.
        form.findViewById(R.id.proceed).performClick();
        backend.settle();
        assertTrue(backend.server.records("offline_test_forms").isEmpty());

        ((EditText) form.findViewById(R.id.confirm_mobile)).setText("9876543210");
        // Once the numbers match, the form is posted with series ts2, the name and the chosen
        // district and tehsil, and the screen finishes.
        form.findViewById(R.id.proceed).performClick();
        backend.settle();
        JsonObject sent = backend.server.records("offline_test_forms").get(0);
        assertEquals("ts2", sent.get("testSeriesID").getAsString());
        assertEquals("Asha Verma", sent.get("fullName").getAsString());
        assertEquals("Alwar Behror", sent.get("district").getAsString() + " " + sent.get("tehsil").getAsString());
        assertTrue(form.isFinishing());
    }
}
