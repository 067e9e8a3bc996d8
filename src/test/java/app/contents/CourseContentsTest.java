package app.contents;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.CourseRoute;
import backend.Taps;
import fragments.DoubtsFragment;
import fragments.RecordedVideosFragment;

/** A course's contents, reached from a home course card's detail or from My courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static RecyclerView rows(FolderCourseTabContentsActivity contents) {
        return contents.getSupportFragmentManager().findFragmentById(R.id.tab_content).requireView().findViewById(R.id.rows);
    }

    @Test
    public void contentsButtonOpensTheCourseTabsWhoseRecordedAndLiveRowsPlay() {
        CourseRoute.buy(backend);
        FolderCourseTabContentsActivity contents = CourseRoute.contents(backend, 0);
        assertEquals(8, ((TabLayout) contents.findViewById(R.id.tabs)).getTabCount());
        Fragment recorded = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        assertEquals("1", ((RecordedVideosFragment) recorded).courseId);
        View first = CourseRoute.row(rows(contents), 0);
        assertEquals("Cell structure", ((TextView) first.findViewById(R.id.video_title)).getText().toString());
        assertEquals("Heredity", ((TextView) CourseRoute.row(rows(contents), 3).findViewById(R.id.video_title)).getText().toString());
        first.performClick();
        BackendRule.next(contents, WebViewPlayerActivity.class);

        ((TabLayout) contents.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        assertEquals("1", ((DoubtsFragment) contents.getSupportFragmentManager().findFragmentById(R.id.tab_content)).courseId);
        ((TabLayout) contents.findViewById(R.id.tabs)).getTabAt(7).view.performClick();
        backend.settle();
        View respiration = CourseRoute.row(rows(contents), 1);
        assertEquals("Respiration live", ((TextView) respiration).getText().toString());
        respiration.performClick();
        assertEquals(backend.server.getAddress() + "/live/2-low", BackendRule.next(contents, NewStreamingActivity.class).playingUrl);
        CourseRoute.row(rows(contents), 3).performClick();
        assertEquals(contents.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCoursesCardOpensTheBoughtCoursesContents() {
        CourseRoute.buy(backend);
        backend.config("BOTTOM_NAVIGATION", "home,my_courses");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_my_courses);
        backend.settle();
        View card = ((ViewGroup) main.currentFragment.requireView()).getChildAt(1);
        assertEquals("NEET Biology", ((TextView) card.findViewById(R.id.title)).getText().toString());
        card.findViewById(R.id.open_button).performClick();
        FolderCourseTabContentsActivity contents = BackendRule.next(main, FolderCourseTabContentsActivity.class);
        backend.settle();
        CourseRoute.row(rows(contents), 0).performClick();
        BackendRule.next(contents, WebViewPlayerActivity.class);
    }
}
