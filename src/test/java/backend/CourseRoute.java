package backend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.PurchaseType;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import billing.BillingService;

/** The way a user reaches a course's contents: launcher, home course card, detail's contents button, a tab. */
public final class CourseRoute {
    private CourseRoute() {
    }

    /** The detail of the first home course card (course "1"), opened from home with course cards on. */
    public static FolderCourseDetailActivity detail(BackendRule backend) {
        backend.config("NEW_COURSE_UI", "1");
        MainActivity main = backend.launch();
        row(main.currentFragment.requireView().findViewById(R.id.course_list), 0).performClick();
        FolderCourseDetailActivity detail = BackendRule.next(main, FolderCourseDetailActivity.class);
        backend.settle();
        return detail;
    }

    /** Buys the first home course card's course at its first plan, the billing service answering paid (markPaid). */
    public static void buy(BackendRule backend) {
        BillingService.markPaid("1", PurchaseType.Course.getKey());
        row(detail(backend).findViewById(R.id.pricing_plans), 0).performClick();
        backend.settle();
    }

    /** The contents of the first home course card (course "1"), on the tab at the given position. */
    public static FolderCourseTabContentsActivity contents(BackendRule backend, int tab) {
        FolderCourseDetailActivity detail = detail(backend);
        detail.findViewById(R.id.contents_button).performClick();
        FolderCourseTabContentsActivity contents = BackendRule.next(detail, FolderCourseTabContentsActivity.class);
        TabLayout tabs = contents.findViewById(R.id.tabs);
        tabs.getTabAt(tab).view.performClick();
        backend.settle();
        return contents;
    }

    /** Lays the list out at the given height, as a screen would. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    /** The list's row at the given position, on a screen tall enough to show every row. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list, 4000).getChildAt(position);
    }
}
