/*
 * Walks the course content screens the way a user would, starting from a home card's contents
 * button, the My courses tab or the free course tab. Each test taps rows down through the list
 * screens and checks which screen each tap starts. Every list screen reads its ids from its
 * intent, so a wrong extra shows up later as a wrong title or URL. backend.settle follows each new
 * screen or tab so that its requests finish before rows are read.
 */
package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ContentListActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.Route;
import backend.Taps;
import fragments.DoubtsFragment;
import fragments.RecordedVideosFragment;

/** A course's contents, reached from a home course card's detail, from My courses or from the free course item: each list screen reads its ids from
 * its intent and opens the next one from the row tapped. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The current tab's fragment sits in tab_content and is replaced when the tab changes, so its
     * list is looked up again each time.
     */
    private static RecyclerView rows(FolderCourseTabContentsActivity contents) {
        return contents.getSupportFragmentManager().findFragmentById(R.id.tab_content).requireView().findViewById(R.id.rows);
    }

    /**
     * Checks that the first row of a list screen has the given title, taps it, expects a screen of
     * class next, and settles the backend so that screen's rows have loaded before the caller
     * reads them.
     */
    private <T extends Activity> T tap(ContentListActivity screen, String title, Class<T> next) {
        View row = Route.row(screen.findViewById(R.id.rows), 0);
        assertEquals(title, ((TextView) row).getText().toString());
        row.performClick();
        T opened = BackendRule.next(screen, next);
        backend.settle();
        return opened;
    }

    @Test
    public void contentsButtonOpensTheCourseTabsWhoseRecordedLiveAndSubjectRowsPlay() {
        Route.buy(backend);
        FolderCourseTabContentsActivity contents = Route.contents(backend, 0);
        // There are eight tabs, and the screen opens on the recorded videos tab, which gets course
        // id 1 from the contents intent.
        assertEquals(8, ((TabLayout) contents.findViewById(R.id.tabs)).getTabCount());
        Fragment recorded = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        assertEquals("1", ((RecordedVideosFragment) recorded).courseId);
        View first = Route.row(rows(contents), 0);
        assertEquals("Cell structure", ((TextView) first.findViewById(R.id.video_title)).getText().toString());
        assertEquals("Heredity", ((TextView) Route.row(rows(contents), 3).findViewById(R.id.video_title)).getText().toString());
        first.performClick();
        // Recorded rows here play in the web view player, not in the exo player that subject
        // records use.
        BackendRule.next(contents, WebViewPlayerActivity.class);

        ((TabLayout) contents.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        // The doubts tab, at index 2, receives the same course id.
        assertEquals("1", ((DoubtsFragment) contents.getSupportFragmentManager().findFragmentById(R.id.tab_content)).courseId);
        ((TabLayout) contents.findViewById(R.id.tabs)).getTabAt(7).view.performClick();
        // Tab 7 loads its live rows from the server, so they exist only after settling.
        backend.settle();
        View respiration = Route.row(rows(contents), 1);
        assertEquals("Respiration live", ((TextView) respiration).getText().toString());
        respiration.performClick();
        // A row that is live now opens streaming at its low quality URL, while row 3, which is not
        // live now, only shows a toast.
        assertEquals(backend.server.getAddress() + "/live/2-low", BackendRule.next(contents, NewStreamingActivity.class).playingUrl);
        Route.row(rows(contents), 3).performClick();
        assertEquals(contents.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());

        // Tab 6 lists subjects, and its fragment's root view is the list itself, so it is cast
        // directly.
        Route.tab(backend, contents.findViewById(R.id.tabs), 6);
        Fragment subjects = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        Route.row((RecyclerView) subjects.requireView(), 0).performClick();
        PaidCourseTopicActivity topics = BackendRule.next(contents, PaidCourseTopicActivity.class);
        backend.settle();
        // The subject, topic, concept and record screens chain through tap, each one opened from
        // the first row of the screen before it.
        PaidCourseConceptActivity concepts = tap(topics, "Plant cells", PaidCourseConceptActivity.class);
        PaidCourseRecordActivity records = tap(concepts, "Cell wall", PaidCourseRecordActivity.class);
        ExoActivity exo = tap(records, "Cellulose", ExoActivity.class);
        assertEquals(backend.server.getAddress() + "/video/2.mp4", exo.url);
        // The fullscreen button toggles: the first press asks for sensor landscape, and the second
        // returns to portrait and sets isPortrait.
        exo.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, exo.getRequestedOrientation());
        exo.fullscreenButton.performClick();
        assertTrue(exo.isPortrait);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, exo.getRequestedOrientation());
        // Back releases the player, leaving it null, and finishes the screen.
        exo.binding.backButton.performClick();
        assertNull(exo.player);
        assertTrue(exo.isFinishing());
    }

    @Test
    public void myCoursesCardOpensTheBoughtCoursesContents() {
        Route.buy(backend);
        backend.config("BOTTOM_NAVIGATION", "home,my_courses");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_my_courses);
        backend.settle();
        View card = ((ViewGroup) main.currentFragment.requireView()).getChildAt(1);
        assertEquals("NEET Biology", ((TextView) card.findViewById(R.id.title)).getText().toString());
        // The expected end date is six months from the test's own clock, formatted as yyyy-MM-dd
        // in the US locale, so the card must count its validity from the day of purchase.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 6);
        assertEquals("Valid till " + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime()),
                ((TextView) card.findViewById(R.id.validity)).getText().toString());
        card.findViewById(R.id.open_button).performClick();
        FolderCourseTabContentsActivity contents = BackendRule.next(main, FolderCourseTabContentsActivity.class);
        backend.settle();
        Route.row(rows(contents), 0).performClick();
        BackendRule.next(contents, WebViewPlayerActivity.class);
    }

    @Test
    public void freeCourseFromTheBarLeadsThroughATopicToARecordingInTheWebPlayerWithItsControlsAndQuiz() {
        backend.config("BOTTOM_NAVIGATION", "home,free_course");
        MainActivity main = backend.launch();
        main.findViewById(R.id.navigation_free_course).performClick();
        backend.settle();
        View course = Route.row(main.currentFragment.requireView().findViewById(R.id.rows), 0);
        assertEquals("Class 10 Maths", ((TextView) course).getText().toString());
        course.performClick();
        FreeCourseTopicActivity topics = BackendRule.next(main, FreeCourseTopicActivity.class);
        backend.settle();
        FreeCourseRecordActivity records = tap(topics, "Real numbers", FreeCourseRecordActivity.class);
        Route.row(records.findViewById(R.id.rows), 0).performClick();
        WebViewPlayerActivityNew player = BackendRule.next(records, WebViewPlayerActivityNew.class);
        WebView web = player.binding.webPlayer.webView;
        assertEquals(backend.server.getAddress() + "/video/1", shadowOf(web).getLastLoadedUrl());
        // The shadow WebView only records the URL, so the test fires onPageFinished itself; this
        // marks the player ready and hides its loader.
        shadowOf(web).getWebViewClient().onPageFinished(web, backend.server.getAddress() + "/video/1");
        assertTrue(player.isReady);
        assertEquals(View.GONE, player.binding.webPlayer.loadingLayout.getVisibility());
        // Fullscreen hides the included toolbar's root, and a second press clears isFullScreen and
        // shows it again.
        player.binding.fullscreenButton.performClick();
        assertEquals(View.GONE, player.binding.toolbarInclude.root.getVisibility());
        player.binding.fullscreenButton.performClick();
        assertFalse(player.isFullScreen);
        assertEquals(View.VISIBLE, player.binding.toolbarInclude.root.getVisibility());
        backend.settle();
        // After settling, the player container's first child is a list; tapping its first row
        // opens a dialog whose view result button ends in a score toast.
        Route.row((RecyclerView) ((ViewGroup) player.binding.playerContainer).getChildAt(0), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_result).performClick();
        backend.settle();
        assertEquals("Score: 7", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chapterOfACourseNotBoughtShowsLockedVideosThatAskForThePurchase() {
        FolderCourseTabContentsActivity contents = Route.contents(backend, 4);
        Fragment chapters = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        View chapter = Route.row((RecyclerView) chapters.requireView(), 0);
        assertEquals("Cells", ((TextView) chapter).getText().toString());
        chapter.performClick();
        FolderCoursesContentsActivity chapterContents = BackendRule.next(contents, FolderCoursesContentsActivity.class);
        backend.settle();
        View video = Route.row(chapterContents.findViewById(R.id.recorded_videos), 1);
        assertEquals("Cell division", ((TextView) video.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, video.findViewById(R.id.lock).getVisibility());
        video.performClick();
        assertEquals("Purchase the course to play this video", ShadowToast.getTextOfLatestToast());
    }
}
