package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.InstallmentModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import billing.BillingService;
import kotlin.UninitializedPropertyAccessException;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class UpsellTest {
    private static final CourseModel COURSE = new Gson().fromJson("{\"id\":\"12\",\"courseName\":\"Maths\",\"price\":\"499\"}", CourseModel.class);

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static Dialog showing(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        return dialog;
    }

    private static String savedItems(Activity activity) {
        SharedPreferences prefs = AppUtils.getAppPreferences(activity);
        return prefs.getString("COURSE_UPSELL_ITEMS", null);
    }

    @Test
    public void continueClosesTheOfferSavesTheItemsAndBuys() {
        CategorizedCourseActivity categorized = start(CategorizedCourseActivity.class);
        categorized.upSellDialog = showing(categorized);
        categorized.upSellSelectedItems.put("3", "100");
        new ActionClickListener(categorized, COURSE, 1).onClick(null);
        assertFalse(categorized.upSellDialog.isShowing());
        assertEquals("{\"3\":\"100\"}", savedItems(categorized));
        assertEquals(49900, BillingService.getRequests().get(0).amount);

        MainActivity main = start(MainActivity.class);
        main.upSellDialog = showing(main);
        new ActionClickListener(main, COURSE, 10).onClick(null);
        FolderLevelCoursesActivity level = start(FolderLevelCoursesActivity.class);
        level.upSellDialog = showing(level);
        new ActionClickListener(level, COURSE, 7).onClick(null);
        FolderNewCourseDetailActivity folder = start(FolderNewCourseDetailActivity.class);
        folder.upSellDialog = showing(folder);
        new ActionClickListener(folder, COURSE, 8).onClick(null);
        SliderCourseActivity slider = start(SliderCourseActivity.class);
        slider.courseModel = COURSE;
        slider.upSellDialog = new Dialog(slider);
        new ActionClickListener(slider, null, 12).onClick(null);
        List<BillingService.Request> requests = BillingService.getRequests();
        assertEquals(5, requests.size());
        for (BillingService.Request request : requests) {
            assertEquals("12", request.itemId);
        }
        assertFalse(main.upSellDialog.isShowing() || level.upSellDialog.isShowing() || folder.upSellDialog.isShowing());
    }

    @Test
    public void fitAppPaysTheCoursePlusTheChosenUpsells() {
        FitAppSliderCourseActivity fitApp = start(FitAppSliderCourseActivity.class);
        fitApp.courseModel = COURSE;
        fitApp.upSellDialog = showing(fitApp);
        fitApp.upSellSelectedItems.put("3", "100");
        fitApp.upSellSelectedItems.put("4", "50");
        CourseModel upsell = new Gson().fromJson("{\"id\":\"3\",\"priceKicker\":\"999\",\"courseThumbnail\":\"t.png\"}", CourseModel.class);
        new ActionClickListener(fitApp, upsell, 6).onClick(null);
        assertFalse(fitApp.upSellDialog.isShowing());
        BillingService.Request request = BillingService.getRequests().get(0);
        assertEquals("12", request.itemId);
        assertEquals(64900, request.amount);
        assertEquals("999", fitApp.paymentDetails.getPriceKicker());
    }

    @Test
    public void continueOpensTheCourseOrItsCheckout() {
        CourseActivity courses = start(CourseActivity.class);
        courses.upSellDialog = showing(courses);
        courses.upsellItems.put("3", "100");
        new ClickDispatcher(courses, COURSE, 0).onClick(null);
        assertFalse(courses.upSellDialog.isShowing());
        assertEquals("{\"3\":\"100\"}", savedItems(courses));
        assertEquals(FolderCourseDetailActivity.class.getName(), shadowOf(courses).getNextStartedActivity().getComponent().getClassName());

        ExampurStyleCourseActivity exampur = start(ExampurStyleCourseActivity.class);
        exampur.upSellDialog = showing(exampur);
        new ClickDispatcher(exampur, COURSE, 2).onClick(null);
        assertEquals(FolderCourseDetailActivity.class.getName(), shadowOf(exampur).getNextStartedActivity().getComponent().getClassName());

        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class,
                new Intent().putExtra("courseModel", COURSE)).setup().get();
        detail.upSellDialog = showing(detail);
        new ClickDispatcher(COURSE, detail, 5).onClick(null);
        assertEquals(FolderLevelCoursesActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        LinkedCourseActivity linked = start(LinkedCourseActivity.class);
        linked.upSellDialog = showing(linked);
        new ClickDispatcher(linked, COURSE, 6).onClick(null);
        assertEquals(FolderCourseDetailActivity.class.getName(), shadowOf(linked).getNextStartedActivity().getComponent().getClassName());

        AppUtils.getAppPreferences(courses).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(COURSE)).apply();
        CourseInstallmentActivity installments = start(CourseInstallmentActivity.class);
        installments.upSellDialog = showing(installments);
        installments.selectedItem = new InstallmentModel("i1", "250");
        new ClickDispatcher(installments, null, 1).onClick(null);
        assertFalse(installments.upSellDialog.isShowing());
        assertEquals(25000, BillingService.getRequests().get(0).amount);
    }

    @Test(expected = UninitializedPropertyAccessException.class)
    public void continueWithoutTheOfferFailsAsUninitialized() {
        new ClickDispatcher(start(LinkedCourseActivity.class), COURSE, 6).onClick(null);
    }
}
