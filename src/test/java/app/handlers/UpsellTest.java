package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.BillingService;

@RunWith(RobolectricTestRunner.class)
public class UpsellTest {
    private static final CourseModel COURSE = new Gson().fromJson("{\"id\":\"12\",\"courseName\":\"Maths\",\"price\":\"499\"}", CourseModel.class);

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    @Test
    public void continueClosesTheOfferSavesTheItemsAndBuys() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.upSellDialog = new Dialog(main);
        main.upSellDialog.show();
        new ActionClickListener(main, COURSE, 10).onClick(null);
        assertFalse(main.upSellDialog.isShowing());
        assertEquals("12", BillingService.getRequests().get(0).itemId);
    }
}
