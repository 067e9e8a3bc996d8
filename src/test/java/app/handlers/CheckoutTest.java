package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import billing.BillingService;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule public BackendRule backend = new BackendRule();

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void testSeriesBuyHonoursDisabledPurchasesAndOfflineTests() {
        TestSeriesModel offline = new TestSeriesModel("6", "Offline mock", "1");
        AppSettings.INSTANCE.setConfiguration(new Gson().fromJson("{\"basic\":{\"DISABLE_PURCHASE\":\"1\"}}", ConfigurationModel.class));
        TestSeriesSubjectActivity subjects = start(TestSeriesSubjectActivity.class);
        new ActionClickListener(subjects, offline, 18).onClick(null);
        assertEquals("This option isn't available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(subjects).getNextStartedActivity());

        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel());
        new ActionClickListener(subjects, offline, 18).onClick(null);
        assertEquals(OfflineTestFormActivity.class.getName(), shadowOf(subjects).getNextStartedActivity().getComponent().getClassName());
        assertEquals("6", subjects.testSeriesViewModel.getOfflineTestSeries().getId());

        TestSeriesModel online = new Gson().fromJson("{\"id\":\"7\",\"title\":\"Mains\",\"price\":\"250\"}", TestSeriesModel.class);
        new ActionClickListener(subjects, online, 18).onClick(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        subjects.paymentsBinding.payButton.performClick();
        assertEquals("7", BillingService.getRequests().get(0).itemId);
        assertEquals(PurchaseType.TestSeries.getKey(), BillingService.getRequests().get(0).itemType);
        assertFalse(subjects.purchased);
    }
}
