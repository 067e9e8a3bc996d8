package backend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

/** The way a user reaches a course's contents: launcher, home course card, detail's contents button, a tab. */
public final class CourseRoute {
    private CourseRoute() {
    }

    /** The contents of the first home course card (course "1"), on the tab at the given position. */
    public static FolderCourseTabContentsActivity contents(BackendRule backend, int tab) {
        backend.config("NEW_COURSE_UI", "1");
        MainActivity main = backend.launch();
        row(main.currentFragment.requireView().findViewById(R.id.course_list), 0).performClick();
        FolderCourseDetailActivity detail = BackendRule.next(main, FolderCourseDetailActivity.class);
        detail.findViewById(R.id.contents_button).performClick();
        FolderCourseTabContentsActivity contents = BackendRule.next(detail, FolderCourseTabContentsActivity.class);
        TabLayout tabs = contents.findViewById(R.id.tabs);
        tabs.getTabAt(tab).view.performClick();
        backend.settle();
        return contents;
    }

    /** The list's row at the given position, after laying the list out as a screen would. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(position);
    }
}
