/*
 * Drives the test series screens with Robolectric against the backend rule, following each way in:
 * the home entry with its tabs, search and timed lists, pop-ups, a subjective-test push
 * notification, and a course's contents tab. Each test builds a screen and calls settle after any
 * action that reaches the backend. It then reads rows through the Route helpers and the fragments'
 * adapters. The timed lists are checked against the network time rather than this machine's clock.
 * That is why the push test moves the backend's timeOffset before the screen opens. Shares are
 * read back from the chooser intent the screen started.
 */
package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.TestPassActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.service.MessagingService;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.NotificationManager;
import android.content.Context;

import backend.BackendRule;
import backend.Route;
import fragments.SubjectiveTestFragment;
import fragments.SubjectiveTestListFragment;
import fragments.TestScheduleFragment;
import fragments.TimedListFragment;

import static org.robolectric.Shadows.shadowOf;

/** Test series lists, reached from home, a pop-up, a push and a course's contents. */
@RunWith(RobolectricTestRunner.class)
public class SeriesListsTest {
    /**
     * JUnit applies this rule around every test method, and the tests reach the backend's config,
     * pop-ups and records through it.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads the list's caption, such as "2 items" or "1 item", which is how these tests check how
     * many rows a list holds.
     */
    private static String count(android.app.Activity screen) {
        return Route.text(screen.findViewById(R.id.list_text));
    }

    /**
     * True when a time lies within one minute either side of this machine's clock; for example, a
     * value 30 000 ms behind passes and one 61 000 ms behind does not.
     */
    private static boolean nearNow(long time) {
        return Math.abs(time - System.currentTimeMillis()) < 60_000;
    }

    @Test
    public void homeEntryShowsTheSeriesTabsAndTheTimedListsGetTheNetworkTime() throws Exception {
        TestSeriesActivity screen = Route.testSeries(backend);
        assertEquals("2 items", count(screen));
        assertEquals("JEE Mock Series", Route.text(Route.row(screen, 0)));
        // Tabs are chosen by position and Route.tab is given the backend, so the tab's list has
        // loaded before its rows are read; tab 2 holds a single series.
        Route.tab(backend, screen.findViewById(R.id.test_series_tabs), 1);
        assertEquals("Scholarship Test", Route.text(Route.row(screen, 1)));
        Route.tab(backend, screen.findViewById(R.id.test_series_tabs), 2);
        assertEquals("1 item", count(screen));
        Route.tab(backend, screen.findViewById(R.id.test_series_tabs), 3);
        assertEquals("JEE Mock Series", Route.text(Route.row(screen, 0)));

        // Tab 4 lists timed tests whose row text joins the title and a state such as Open or
        // Ended; the adapter must hold a time near now, which shows the network time reached it.
        Route.tab(backend, screen.findViewById(R.id.test_series_tabs), 4);
        assertEquals("Mock Test 1 · Open", Route.text(Route.row(screen, 0)));
        assertEquals("OMR Mock 1 · Ended", Route.text(Route.row(screen, 1)));
        // The fragment is looked up in the content container after the switch, so it is the
        // current tab's fragment; the cast fails if that tab shows another type.
        TimedListFragment timed = (TimedListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.test_series_content);
        assertTrue(nearNow(Route.serverTime(timed.recyclerAdapter)));
        Route.tab(backend, screen.findViewById(R.id.test_series_tabs), 5);
        TestScheduleFragment schedule = (TestScheduleFragment) screen.getSupportFragmentManager().findFragmentById(R.id.test_series_content);
        assertTrue(nearNow(Route.serverTime(schedule.recyclerAdapter)));
        // Opening the schedule tab's first row must hand its test id, t1, to the sections screen,
        // which then lists two sections with Science second.
        TestSectionActivity sections = Route.open(backend, screen, Route.row(screen, 0), TestSectionActivity.class);
        assertEquals("t1", sections.testId);
        assertEquals("2 items", count(sections));
        assertEquals("Science", Route.text(Route.row(sections.findViewById(R.id.rows), 1)));
    }

    @Test
    public void typingInTheSearchBoxListsTheSeriesWhoseTitleHoldsTheText() {
        TestSeriesActivity screen = Route.testSeries(backend);
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("schol");
        // The search request is answered before the caption is read; "schol" matches only
        // Scholarship Test because titles are matched ignoring case.
        backend.settle();
        assertEquals("1 item", count(screen));
        assertEquals("Scholarship Test", Route.text(Route.row(screen, 0)));
    }

    @Test
    public void homeEntryFollowsTheTestSeriesSwitchAndPopUpsOpenTheSeriesTestPassOrASeries() {
        // A type 25 pop-up with no id is stored; before the switch changes, tapping it opens the
        // test series list.
        backend.popUp("25", null, null);
        BackendRule.tapPopUp(backend.launch(), TestSeriesActivity.class);
        // Turning TEST_SERIES off hides the home entry, and the same stored pop-up now leads to
        // the test pass list instead.
        backend.config("TEST_SERIES", "0");
        MainActivity main = backend.launch();
        assertEquals(View.GONE, main.currentFragment.requireView().findViewById(R.id.test_series).getVisibility());
        TestPassActivity passes = BackendRule.tapPopUp(main, TestPassActivity.class);
        backend.settle();
        assertEquals("TestPass", passes.getTitle().toString());
        assertEquals("JEE Test Pass", Route.text(Route.row(passes.findViewById(R.id.rows), 0)));

        // The stored pop-ups are cleared first, so the type 2 pop-up for ts2 is the one shown on
        // the next launch.
        backend.server.records("pop_ups").clear();
        backend.popUp("2", "ts2", null);
        SliderTestSeriesActivity series = BackendRule.tapPopUp(backend.launch(), SliderTestSeriesActivity.class);
        backend.settle();
        assertEquals("Scholarship Test", series.testSeriesModel.getTitle());
        assertEquals("0 items", count(series));
    }

    @Test
    public void subjectiveTestPushShowsTheTestAndPagesTheList() throws Exception {
        // Adds st3 to st17, so the list spans more than one page: the first load shows 15 rows and
        // reaching row 14, the last, loads the remaining 2 for 17.
        for (int i = 3; i <= 17; i++) {
            JsonObject test = new JsonObject();
            test.addProperty("id", "st" + i);
            test.addProperty("title", "Essay " + i);
            backend.server.records("subjective_tests").add(test);
        }
        backend.signIn("5", "Asha");
        // The backend adds timeOffset to this machine's clock, so its time server answers
        // 1262304000000 ms and the open list's adapter is checked against that within a minute.
        backend.server.timeOffset = 1262304000000L - System.currentTimeMillis(); // the time server says 2010 began
        // Builds the intent a messaging event would carry: notification id 7, item type 17 and
        // item st1. The service posts notification 7, whose content intent then starts the screen
        // as a tap would.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("notification_id", "7")
                .putExtra("notification_title", "New test").putExtra("body", "b").putExtra("itemtype", "17").putExtra("itemid", "st1");
        Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getSavedIntent unwraps the PendingIntent, so the activity starts with exactly the extras
        // the service put in it.
        Intent opened = shadowOf(shadowOf(manager).getNotification(7).contentIntent).getSavedIntent();
        TestSubjectiveActivity screen = Robolectric.buildActivity(TestSubjectiveActivity.class, opened).setup().get();
        backend.settle();
        assertEquals("Essay on climate", screen.getTitle().toString());
        // Two fragments share the screen; with the server clock in 2010, both tests in the open
        // fragment show as Upcoming.
        SubjectiveTestFragment open = (SubjectiveTestFragment) screen.getSupportFragmentManager().findFragmentById(R.id.subjective_open);
        assertTrue(Math.abs(Route.serverTime(open.recyclerAdapter) - 1262304000000L) < 60_000);
        assertEquals("Essay on climate · Upcoming", Route.text(Route.row(open.requireView().findViewById(R.id.list_recycler), 0)));
        assertEquals("Letter writing · Upcoming", Route.text(Route.row(open.requireView().findViewById(R.id.list_recycler), 1)));
        SubjectiveTestListFragment all = (SubjectiveTestListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.subjective_all);
        assertEquals(15, all.recyclerAdapter.getItemCount());
        // Binding the last row of the first page, index 14, asks for the next page; after settle
        // the count goes from 15 to 17.
        Route.row(all.requireView().findViewById(R.id.list_recycler), 14);
        backend.settle();
        assertEquals(17, all.recyclerAdapter.getItemCount());
    }

    @Test
    public void courseTestSeriesTabOpensASeriesAndSharesIt() {
        FolderCourseTabContentsActivity contents = Route.contents(backend, 3);
        // The contents tab's share button shares the series list, and its text quotes the first
        // series' title.
        contents.findViewById(R.id.share_test_series).performClick();
        assertTrue(shared(contents).contains("\"JEE Mock Series\""));
        // While course sharing is on, clicking a row's title shares just that series (row 1,
        // Scholarship Test); the open button opens the series page instead.
        Route.row(contents, 1).findViewById(R.id.course_test_series_title).performClick();
        assertEquals("Scholarship Test", shared(contents));
        Route.row(contents, 1).findViewById(R.id.open_test_series).performClick();
        TestSeriesSubjectActivity page = BackendRule.next(contents, TestSeriesSubjectActivity.class);
        backend.settle();
        assertEquals("ts2", page.testSeriesModel.getId());

        // With COURSE_SHARE off, the title click opens the page. Giving the second record the
        // first's title checks that the page is chosen by the row's id, still ts2, not by its
        // title.
        backend.config("COURSE_SHARE", "0");
        backend.server.records("test_series").get(1).addProperty("title", "JEE Mock Series");
        contents = Route.contents(backend, 3);
        Route.row(contents, 1).findViewById(R.id.course_test_series_title).performClick();
        page = BackendRule.next(contents, TestSeriesSubjectActivity.class);
        backend.settle();
        assertEquals("ts2", page.testSeriesModel.getId());
    }

    /**
     * The screen shares through a chooser, so the text sits in the intent wrapped as EXTRA_INTENT;
     * each call takes the next started activity, so shares are read in order.
     */
    private static String shared(android.app.Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }
}
