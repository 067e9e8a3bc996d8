package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.WebViewActivity;
import com.ngtdvu.eakyxd.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.CourseAdapter;
import app.adapter.CourseListAdapter;
import settings.AppFlags;

/** Home as a signed-in user finds it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Each item that the bar's listener handles, with the section or screen (or link) it opens. */
    private static final String[] ITEMS = {"home DashboardFragment", "shorts ShortsFragment", "feed FeedFragment",
            "special_classes MyCourseFragment", "my_courses MyCourseFragment", "purchases MyPurchasesFragment",
            "profile ProfileFragment", "markets MarketFragmentFinance", "downloads DownloadsFragment",
            "free_course FreeCourseFragment", "zone ZoneFragment", "notifications NotificationFragment",
            "subscriptions FolderSubscriptionsFragment", "folder_subscriptions FolderSubscriptionsFragment",
            "help HelpFragment", "whatsapp_help https://wa.me/919800000000", "chat AdminUserChatActivity",
            "timetable TimetableFragment", "discuss CustomDoubtsFragment", "code_lab WebViewFragment",
            "code_help WebViewFragment", "broadcast BroadcastActivity", "folder_filter DashboardFragment",
            "folder_level FolderLevelCoursesActivity", "job_alerts JobAlertsFragment"};

    @After
    public void clearFlags() {
        AppFlags.blockScreenCapture = false;
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changedConfigurationRecordChangesHome() {
        RecyclerView list = backend.launch().findViewById(R.id.course_list);
        assertTrue(list.getAdapter() instanceof CourseListAdapter);
        backend.config("NEW_COURSE_UI", "1");
        list = backend.launch().findViewById(R.id.course_list);
        assertTrue(list.getAdapter() instanceof CourseAdapter);
    }

    @Test
    public void everyBarItemIsShownByTheConfigurationAndOpensItsSection() {
        AppFlags.blockScreenCapture = true;
        for (int first = 0; first < ITEMS.length; first += 5) {
            StringBuilder names = new StringBuilder();
            for (int i = first; i < first + 5; i++) {
                names.append(ITEMS[i].split(" ")[0]).append(',');
            }
            backend.config("BOTTOM_NAVIGATION", names.toString());
            MainActivity main = backend.launch();
            assertEquals(5, main.bottomNavigation.getMenu().size());
            for (int i = first; i < first + 5; i++) {
                String[] item = ITEMS[i].split(" ");
                click(main, main.getResources().getIdentifier("navigation_" + item[0], "id", main.getPackageName()));
                Intent started = shadowOf(main).getNextStartedActivity();
                String shown = started == null ? main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content).getClass().getName()
                        : started.getComponent() == null ? started.getDataString() : started.getComponent().getClassName();
                assertTrue(item[0] + " opened " + shown, shown.endsWith(item[1]));
            }
            assertEquals(first == 15, (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        }
    }

    @Test
    public void myCoursesAndPurchasesListTheUsersPurchasedCourses() {
        backend.config("BOTTOM_NAVIGATION", "home,my_courses,purchases");
        MainActivity main = backend.launch();
        click(main, R.id.navigation_my_courses);
        backend.settle();
        assertEquals("JEE Physics", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertEquals("Valid till 2027-03-31", ((TextView) main.findViewById(R.id.validity)).getText().toString());
        assertEquals(2, ((ViewGroup) main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content).requireView()).getChildCount());
        click(main, R.id.navigation_purchases);
        backend.settle();
        assertEquals("JEE Physics", ((TextView) main.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("₹599", ((TextView) main.findViewById(R.id.tv_item_desc)).getText().toString());
    }

    @Test
    public void popUpFromTheBackendOpensTheScreenOfItsTypeFlag() {
        backend.popUp("5", "3", "http://127.0.0.1/offer");
        MainActivity main = backend.launch();
        assertTrue(main.popUpDialog.isShowing());
        assertEquals("Offer", ((TextView) main.popUpDialog.findViewById(com.razorpay.R.id.title)).getText().toString());
        WebViewActivity page = BackendRule.tapPopUp(main, WebViewActivity.class);
        assertFalse(main.popUpDialog.isShowing());
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/offer", shadowOf(web).getLastLoadedUrl());
    }
}
