package app.contents;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.CourseRoute;
import fragments.DoubtsFragment;
import fragments.RecordedVideosFragment;

/** A course's contents, reached from a home course card's detail. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void contentsButtonOpensTheCourseTabsEachGivenTheCourse() {
        FolderCourseTabContentsActivity contents = CourseRoute.contents(backend, 0);
        assertEquals(8, ((TabLayout) contents.findViewById(R.id.tabs)).getTabCount());
        Fragment recorded = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        assertEquals("1", ((RecordedVideosFragment) recorded).courseId);
        assertEquals("4 items", ((TextView) recorded.requireView().findViewById(R.id.list_text)).getText().toString());

        ((TabLayout) contents.findViewById(R.id.tabs)).getTabAt(2).view.performClick();
        assertEquals("1", ((DoubtsFragment) contents.getSupportFragmentManager().findFragmentById(R.id.tab_content)).courseId);
        ((TabLayout) contents.findViewById(R.id.tabs)).getTabAt(7).view.performClick();
        backend.settle();
        Fragment live = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        assertEquals("4 items", ((TextView) live.requireView().findViewById(R.id.list_text)).getText().toString());
    }
}
