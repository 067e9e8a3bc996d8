package backend;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.PurchaseType;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import org.robolectric.shadows.ShadowToast;

import billing.BillingService;
import fragments.PagingAdapter;

import java.util.function.Consumer;

/** The way a user reaches a screen: launcher, home's buttons and course card, a tab, a list's row, laid out as a screen would. */
public final class Route {
    private Route() {
    }

    /** Taps a button of home's section and returns the screen it opens. */
    public static <T extends Activity> T fromHome(MainActivity main, int button, Class<T> type) {
        main.currentFragment.requireView().findViewById(button).performClick();
        return BackendRule.next(main, type);
    }

    /** The detail of the first home course card (course "1"), opened from home with course cards on. */
    public static FolderCourseDetailActivity detail(BackendRule backend) {
        backend.config("NEW_COURSE_UI", "1");
        MainActivity main = backend.launch();
        return open(backend, main, row(main.currentFragment.requireView().findViewById(R.id.course_list), 0), FolderCourseDetailActivity.class);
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
        tab(backend, contents.findViewById(R.id.tabs), tab);
        return contents;
    }

    /** The test series screen, opened by home's button. */
    public static TestSeriesActivity testSeries(BackendRule backend) {
        TestSeriesActivity screen = fromHome(backend.launch(), R.id.test_series, TestSeriesActivity.class);
        backend.settle();
        return screen;
    }

    /** The page of the series at the given row of the test series screen's first tab. */
    public static TestSeriesSubjectActivity series(BackendRule backend, int row) {
        TestSeriesActivity screen = testSeries(backend);
        return open(backend, screen, row(screen, row), TestSeriesSubjectActivity.class);
    }

    /** Taps the tab at the given position and lets its content load. */
    public static void tab(BackendRule backend, TabLayout tabs, int position) {
        tabs.getTabAt(position).view.performClick();
        backend.settle();
    }

    /** Lays the list out at the given height, as a screen would. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    /**
     * Scrolls the list, laid out at the given height, to its end a fifth of that height at a time, as a finger does, so
     * that rows are recycled; each row shown on the way is checked. Returns the last row.
     */
    public static View scrollThrough(RecyclerView list, int height, Consumer<View> check) {
        for (int step = 0; step < 100 && laidOut(list, height).canScrollVertically(1); step++) {
            list.scrollBy(0, height / 5);
            for (int i = 0; i < list.getChildCount(); i++) {
                check.accept(list.getChildAt(i));
            }
        }
        return list.getChildAt(list.getChildCount() - 1);
    }

    /** The list's row at the given position, on a screen tall enough to show every row. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list, 4000).getChildAt(position);
    }

    /** The row of the screen's list (list_recycler) at the given position. */
    public static View row(Activity screen, int position) {
        return row((RecyclerView) screen.findViewById(R.id.list_recycler), position);
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a row of the screen and returns the screen it opened, which must be of the given type, once it has loaded. */
    public static <T extends Activity> T open(BackendRule backend, Activity screen, View row, Class<T> type) {
        row.performClick();
        T next = BackendRule.next(screen, type);
        backend.settle();
        return next;
    }

    /** Types the number into a callback dialog and submits it; returns the toast shown. */
    public static String submitPhone(Dialog dialog, String phone) {
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(phone);
        dialog.findViewById(android.R.id.button1).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view a screen set as its content. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V content(Activity screen) {
        return (V) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The network time a timed list got, waited for (it is read off the main thread), once its rows are marked against it. */
    public static long serverTime(PagingAdapter adapter) throws InterruptedException {
        for (int i = 0; i < 500 && adapter.serverTime == 0; i++) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return adapter.serverTime;
    }
}
