/*
 * Exercises home as a signed-in user finds it, with BackendRule's server supplying the data:
 * switches written into the configuration record before each launch choose the course list's
 * adapter, the bottom bar's items and screen-capture blocking, while server records seed courses,
 * upsell items, pop-ups and purchases. Tests launch home, tap views and read either the screen
 * that a tap started, from the shadow of the tapping screen, or the latest toast; the private tap
 * helpers fold both outcomes into one string. Links are first resolved through the package manager
 * to the links screen, which forwards to home when a user is stored and to the splash screen
 * otherwise.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;
import backend.Route;
import backend.Taps;
import billing.BillingService;

import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.adapter.CourseAdapter;
import app.adapter.CourseListAdapter;
import app.doubts.CustomDoubtsFragment;
import app.doubts.MyPurchasesFragment;

/** Home's sections, list, pop-ups, offers and links as a signed-in user finds them from the launcher (or a link the host hands over). */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {
    /**
     * Gives each test a fresh server, so configuration and records changed by one test never reach
     * another.
     */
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

    private static void click(MainActivity main, int id) {
        // Idling runs fragment transactions and posted starts that a tap queued; it does not wait
        // for backend requests, which settle does.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changedConfigurationRecordChangesHome() {
        // With the default configuration home's course list uses CourseListAdapter; each launch
        // builds a new splash screen, so a changed switch takes effect at the next launch.
        RecyclerView list = backend.launch().findViewById(R.id.course_list);
        assertTrue(list.getAdapter() instanceof CourseListAdapter);
        backend.config("NEW_COURSE_UI", "1");
        list = backend.launch().findViewById(R.id.course_list);
        assertTrue(list.getAdapter() instanceof CourseAdapter);
        // An empty bar setting falls back to the default bar, whose fifth item is expected to be
        // help.
        backend.config("BOTTOM_NAVIGATION", "");
        assertEquals(R.id.navigation_help, backend.launch().bottomNavigation.getMenu().getItem(4).getItemId());
    }

    @Test
    public void everyBarItemIsShownByTheConfigurationAndOpensItsSection() {
        // Screen-capture blocking is switched on once for all five launches, yet the check after
        // each group expects the secure window flag only for the group starting at item 15.
        backend.config("BLOCK_SCREEN_CAPTURE", "1");
        // The item table is tried five at a time, first being 0, 5, 10, 15 and 20, one launch per
        // group.
        for (int first = 0; first < ITEMS.length; first += 5) {
            StringBuilder names = new StringBuilder();
            for (int i = first; i < first + 5; i++) {
                names.append(ITEMS[i].split(" ")[0]).append(',');
            }
            // For first 0 the setting becomes the five names home through my_courses followed by
            // home; the assertion below then requires exactly five bar items.
            backend.config("BOTTOM_NAVIGATION", names + "home");
            MainActivity main = backend.launch();
            // Drops screens started while home was coming up, so the next started screen read
            // after a tap belongs to that tap.
            shadowOf(main).clearNextStartedActivities();
            assertEquals(5, main.bottomNavigation.getMenu().size());
            for (int i = first; i < first + 5; i++) {
                String[] item = ITEMS[i].split(" ");
                // The item id is looked up by name, for example navigation_feed, so the table can
                // stay plain strings.
                click(main, main.getResources().getIdentifier("navigation_" + item[0], "id", main.getPackageName()));
                Intent started = shadowOf(main).getNextStartedActivity();
                // With nothing started, the fragment in the content container is compared; a
                // started intent without a component is a link, compared by its data; otherwise
                // the target class name is compared. endsWith lets a short name match a fully
                // qualified one.
                String shown = started == null ? main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content).getClass().getName()
                        : started.getComponent() == null ? started.getDataString() : started.getComponent().getClassName();
                assertTrue(item[0] + " opened " + shown, shown.endsWith(item[1]));
            }
            assertEquals(first == 15, (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        }
    }

    @Test
    public void theBarTakesFiveItemsItKnowsWithTheirTitlesAndOpensTheFirstWithoutAHomeItem() {
        // Seven names are given: the unknown one is dropped and the bar keeps the first five known
        // ones, so help, the sixth known name, is left out.
        backend.config("BOTTOM_NAVIGATION", "purchases,zone,unknown,chat,feed,profile,help");
        MainActivity main = backend.launch();
        android.view.Menu menu = main.bottomNavigation.getMenu();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            titles.append(menu.getItem(i).getTitle()).append(',');
        }
        assertEquals("Purchases,Zone,Chat,Feed,Profile,", titles.toString());
        // With no home item, the section of the first item, purchases, is the one shown at start.
        assertTrue(main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content) instanceof MyPurchasesFragment);
    }

    @Test
    public void theFolderFilterItemListsTheCoursesOfTheDefaultFilter() {
        backend.config("DEFAULT_COURSE_FILTER", "NEET UG");
        backend.config("BOTTOM_NAVIGATION", "home,folder_filter");
        // The added course belongs to a different exam category than the default filter.
        backend.server.records("folder_courses").add(JsonParser.parseString(
                "{\"id\":\"9\",\"title\":\"JEE Maths\",\"courseName\":\"JEE Maths\",\"examCategory\":\"JEE\"}").getAsJsonObject());
        MainActivity main = backend.launch();
        // Home lists all three courses, the two seeded ones and the added one; the filter item
        // below lists only the two matching the default filter.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.course_list)).getAdapter().getItemCount());
        Taps.bar(main, R.id.navigation_folder_filter);
        backend.settle();
        RecyclerView list = main.currentFragment.requireView().findViewById(R.id.course_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("NEET Chemistry", ((TextView) Route.row(list, 1)).getText().toString());
    }

    @Test
    public void aPaidPurchaseIsRecordedForTheUserAndMyCoursesAndPurchasesListItByName() {
        backend.config("BOTTOM_NAVIGATION", "home,my_courses,purchases");
        // Adds course 9 at price 299 and lays out home's list in the items layout, where each row
        // has a buy button.
        RecyclerView list = courses("items");
        // Billing has not been marked paid, so the purchase fails with a toast and no purchase
        // record is written.
        assertEquals("Payment not completed", tap(list, 1, R.id.buy));
        backend.settle();
        assertTrue(backend.server.records("purchased_courses").isEmpty());
        BillingService.markPaid("4", PurchaseType.Course.getKey());
        assertEquals("Payment successful", tap(list, 1, R.id.buy));
        backend.settle();
        JsonObject purchase = backend.server.records("purchased_courses").get(0);
        // The amount is stored in hundredths: 39900 matches the ₹399 that the purchases list shows
        // for this course.
        assertEquals("5 4 39900", purchase.get("userId").getAsString() + " " + purchase.get("itemId").getAsString() + " " + purchase.get("amount"));
        BillingService.markPaid("9", PurchaseType.Course.getKey());
        assertEquals("Payment successful", tap(list, 2, R.id.buy));
        backend.settle();
        MainActivity main = (MainActivity) list.getContext();
        click(main, R.id.navigation_my_courses);
        backend.settle();
        // The first row of my courses is the first course bought, shown without a validity line.
        assertEquals("NEET Chemistry", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.validity).getVisibility());
        ViewGroup myCourses = (ViewGroup) main.getSupportFragmentManager().findFragmentById(com.razorpay.R.id.content).requireView();
        // Three rows: the two purchased courses and one more child, with the second purchase, JEE
        // Maths, at index 2.
        assertEquals(3, myCourses.getChildCount());
        assertEquals("JEE Maths", ((TextView) myCourses.getChildAt(2).findViewById(R.id.title)).getText().toString());
        click(main, R.id.navigation_purchases);
        backend.settle();
        assertEquals("NEET Chemistry", ((TextView) main.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("₹399", ((TextView) main.findViewById(R.id.tv_item_desc)).getText().toString());
        ((View) main.findViewById(R.id.tv_item_name).getParent().getParent()).performClick();
        // Tapping the purchase row, two levels above its name text, opens the contents screen of
        // the bought course 4.
        assertEquals("4", BackendRule.next(main, FolderCourseTabContentsActivity.class).courseModel.getId());
    }

    /** Home's course list in the given layout, with a course added to the seeded ones. */
    private RecyclerView courses(String layout) {
        // Every call launches home again, so the layout switch and the added course take effect on
        // the launch below.
        backend.config("COURSE_LAYOUT", layout);
        backend.server.records("folder_courses").add(JsonParser.parseString(
                "{\"id\":\"9\",\"title\":\"JEE Maths\",\"courseName\":\"JEE Maths\",\"price\":\"299\"}").getAsJsonObject());
        RecyclerView list = backend.launch().findViewById(R.id.course_list);
        // A measure spec of 0 is unspecified, and the 2000 pixel layout is tall enough for every
        // row to be a child, so row index equals child index.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Taps the view of the given row (the row itself for 0) and returns the course screen opened, or null with the unpaid toast. */
    private static String tap(RecyclerView list, int row, int view) {
        // Child index is used as row position; this holds because every row fits in the layout set
        // by courses.
        android.view.View item = list.getChildAt(row);
        (view == 0 ? item : item.findViewById(view)).performClick();
        // The list's context is the screen that hosts it, from which started screens are read.
        return tap((android.app.Activity) list.getContext());
    }

    private static String tap(android.app.Activity from) {
        // Without a started screen the latest toast is returned, and a toast from an earlier tap
        // stays latest until toasts are reset.
        Intent opened = shadowOf(from).getNextStartedActivity();
        return opened == null ? ShadowToast.getTextOfLatestToast()
                : ((CourseModel) opened.getSerializableExtra("courseModel")).getCourseName();
    }

    @Test
    public void homeCourseRowsOpenTheirCourseOrBuyItInTheConfiguredLayout() {
        RecyclerView list = courses("list");
        // In the list layout tapping row 0 opens the first seeded course.
        assertEquals("NEET Biology", tap(list, 0, 0));
        BillingService.markPaid("9", PurchaseType.Course.getKey());
        // Course 9, marked paid, is bought from the items layout before billing is reset to
        // unpaid.
        assertEquals("Payment successful", tap(courses("items"), 2, R.id.buy));
        backend.settle();
        BillingService.reset();
        list = courses("grid");
        assertEquals("NEET Biology", tap(list, 0, 0));
        // In the grid layout tapping the row of course 9 now gives the unpaid toast instead of
        // opening it.
        assertEquals("Payment not completed", tap(list, 2, 0));
        list = courses("items");
        assertEquals("NEET Biology", tap(list, 0, 0));
        assertEquals("NEET Biology", tap(list, 0, R.id.title));
        assertEquals("Payment not completed", tap(list, 1, R.id.buy));
        // Clears the toast from the earlier unpaid tap so the next check proves a new toast was
        // shown.
        ShadowToast.reset();
        assertEquals("Payment not completed", tap(list, 2, R.id.title));
    }

    @Test
    public void paidCourseWithUpsellItemsOffersThemBeforeBuying() {
        // The first seeded course gets one upsell item with price 100.
        backend.server.records("folder_courses").get(0).add("upsellItems", JsonParser.parseString(
                "[{\"id\":\"51\",\"courseName\":\"Question bank\",\"price\":\"100\"}]"));
        RecyclerView list = courses("items");
        // Tapping buy on a course with upsell items opens the upsell dialog before any charge is
        // made.
        list.getChildAt(0).findViewById(R.id.buy).performClick();
        MainActivity main = (MainActivity) list.getContext();
        ((android.widget.CheckBox) main.upSellDialog.findViewById(android.R.id.checkbox)).setChecked(true);
        main.upSellDialog.findViewById(android.R.id.button1).performClick();
        assertFalse(main.upSellDialog.isShowing());
        List<BillingService.Request> charged = BillingService.getRequests();
        // The last billing request's amount includes the checked upsell item; billing was never
        // marked paid, so it still ends in the unpaid toast.
        assertEquals(59900, charged.get(charged.size() - 1).amount);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsTheCoursesMatchingTheTypedTextAndARowOpensItsDetail() {
        MainActivity main = backend.launch();
        main.findViewById(R.id.search).performClick();
        SearchActivity search = BackendRule.next(main, SearchActivity.class);
        backend.settle();
        // Before anything is typed the search screen shows both results loaded from the server.
        assertEquals(2, search.results.getItemCount());
        ((EditText) search.findViewById(R.id.search_input)).setText("chem");
        RecyclerView list = search.findViewById(R.id.course_list);
        assertEquals(1, Route.laidOut(list, 4000).getChildCount());
        assertEquals("NEET Chemistry", ((TextView) Route.row(list, 0)).getText().toString());
        Route.row(list, 0).performClick();
        // The single match is course 4, whose detail screen opens from its row.
        assertEquals("4", BackendRule.next(search, FolderCourseDetailActivity.class).courseModel.getId());
    }

    @Test
    public void externalLinkDialogOpensTheConfiguredLink() {
        MainActivity main = backend.launch();
        main.findViewById(R.id.external_link).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Without a configured link, confirming the dialog only shows the empty-url toast.
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        backend.config("EXTERNAL_LINK_URL", backend.server.getAddress() + "/about");
        main = backend.launch();
        main.findViewById(R.id.external_link).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once the link is configured and home relaunched, confirming closes the dialog and starts
        // a view of the configured address.
        assertEquals(backend.server.getAddress() + "/about", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** The host hands a link to the screen whose filter takes it, which opens the given screen with what the link names. */
    private static <T extends Activity> T link(String link, Class<T> next) {
        // The browsable category makes the intent look like one a browser hands over;
        // resolveActivity checks that the manifest routes it to the links screen.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(DynamicLinksActivity.class.getName(), handler.activityInfo.name);
        DynamicLinksActivity links = Robolectric.buildActivity(DynamicLinksActivity.class, view).setup().get();
        // Advances the main looper's clock by a second so work that the links screen posts with a
        // delay runs before its started screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return BackendRule.next(links, next);
    }

    /** A signed-in user's link opens home with what it names. */
    private MainActivity openLink(String link) {
        MainActivity main = link(link, MainActivity.class);
        // Home's own requests, including the one resolving the link, must answer before what it
        // opened is read.
        backend.settle();
        return main;
    }

    @Test
    public void appLinkOpensTheCourseTestSeriesOrNotesItNames() {
        backend.signIn("5", "Asha");
        MainActivity main = openLink("https://learn.coursehost.example/course/1");
        // The links screen logs the link it got under the AppLog tag.
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream()
                .anyMatch(log -> log.msg.equals("DeepLink:URL:Applink(https://learn.coursehost.example/course/1)")));
        // A course link shows a dialog; its positive button opens the course.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals("NEET Biology", tap(main));
        main = openLink("https://learn.coursehost.example/course/4");
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).getParent()).getChildAt(0).performClick();
        assertEquals("NEET Chemistry", tap(main));
        // A query link naming a test opens the slider test series screen with the test id; a notes
        // path opens the notes screen with its id.
        Intent test = shadowOf(openLink("https://learn.coursehost.example/?type=test&test=3")).getNextStartedActivity();
        assertEquals(SliderTestSeriesActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("3", test.getStringExtra("id"));
        Intent notes = shadowOf(openLink("https://learn.coursehost.example/pdf/2")).getNextStartedActivity();
        assertEquals(PDFNotesDynamicActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("2", notes.getStringExtra("id"));
    }

    @Test
    public void appLinkThatNamesNoScreenOrNoItemOpensTheStart() {
        backend.signIn("5", "Asha");
        // A link with no path, or with a course path but no id, forwards to the splash screen
        // instead of home.
        link("https://learn.coursehost.example/", SplashActivity.class);
        link("https://learn.coursehost.example/course", SplashActivity.class);
    }

    /** Home, once loaded, opened the notes that the link names. */
    private void opensTheLinkedNotes(MainActivity main) {
        backend.settle();
        // Only after home's requests settle does it start the notes screen named by the link it
        // was handed.
        Intent notes = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFNotesDynamicActivity.class.getName(), notes.getComponent().getClassName());
        assertEquals("2", notes.getStringExtra("id"));
    }

    @Test
    public void signedOutUsersAppLinkGoesThroughTheStartAndSignInOrSignUpFirst() {
        backend.config("BOTTOM_NAVIGATION", "home,profile");
        // With no user stored, the link goes to the splash screen; signing in with a known phone
        // still ends with home opening the linked notes.
        SplashActivity splash = link("https://learn.coursehost.example/pdf/2", SplashActivity.class);
        opensTheLinkedNotes(AppStartTest.signIn(backend, splash, "9876543210", MainActivity.class));
        // Removing the stored user id signs out, so the same link goes through the splash screen
        // again.
        utils.AppUtils.getAppPreferences(Appx.appContext).edit().remove("USER_ID").commit();
        splash = link("https://learn.coursehost.example/pdf/2", SplashActivity.class);
        // A phone the server has no account for leads to the sign-up form instead of home.
        SignUpWithExtraFieldsActivity form = AppStartTest.signIn(backend, splash, "9000000003", SignUpWithExtraFieldsActivity.class);
        ((EditText) form.findViewById(R.id.name_input)).setText("Meera");
        form.findViewById(R.id.sign_up).performClick();
        backend.settle();
        MainActivity main = BackendRule.next(form, MainActivity.class);
        opensTheLinkedNotes(main);
        Taps.bar(main, R.id.navigation_profile);
        main.currentFragment.requireView().findViewById(R.id.language_toggle).performClick();
        // The language toggle restarts home, and the restarted home starts no further screen, so
        // the linked notes are not opened a second time.
        assertNull(shadowOf(BackendRule.next(main, MainActivity.class)).getNextStartedActivity());
    }

    @Test
    public void popUpOfATileOpensTheTilesScreen() {
        // A pop-up of type flag 9 carries a tile type; tapping its card opens the doubts screen
        // hosting the custom doubts fragment.
        backend.popUp("9", null, null).addProperty("tileType", "DOUBTS");
        DoubtActivity doubts = BackendRule.tapPopUp(backend.launch(), DoubtActivity.class);
        assertTrue(doubts.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof CustomDoubtsFragment);
    }

    @Test
    public void popUpFromTheBackendOpensTheScreenOfItsTypeFlag() {
        // Type flag 5 with an address makes the pop-up open a web page; the title Offer comes from
        // the popUp helper.
        backend.popUp("5", "3", backend.server.getAddress() + "/offer");
        MainActivity main = backend.launch();
        assertTrue(main.popUpDialog.isShowing());
        assertEquals("Offer", ((TextView) main.popUpDialog.findViewById(com.razorpay.R.id.title)).getText().toString());
        WebViewActivity page = BackendRule.tapPopUp(main, WebViewActivity.class);
        assertFalse(main.popUpDialog.isShowing());
        // The web screen's content root is the WebView itself, which must have loaded the pop-up's
        // address.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(backend.server.getAddress() + "/offer", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void popUpOfTheTestPassFlagOpensTheTestSeriesWhileTheyAreOn() {
        // Type flag 25 needs neither item nor address; its tap opens the test series and stores
        // the test pass flag as on.
        backend.popUp("25", null, null);
        MainActivity main = backend.launch();
        BackendRule.tapPopUp(main, TestSeriesActivity.class);
        assertTrue(main.sharedPrefs.getBoolean("TEST_PASS_FLOW_ON", false));
    }
}
