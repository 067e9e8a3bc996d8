package testseries;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import backend.BackendRule;
import backend.CourseRoute;
import fragments.PagingAdapter;

/** The way a user reaches the test series screens: launcher, home's test series button, a tab, a row. */
final class Route {
    private Route() {
    }

    static TestSeriesActivity testSeries(BackendRule backend) {
        MainActivity main = backend.launch();
        main.currentFragment.requireView().findViewById(R.id.test_series).performClick();
        TestSeriesActivity screen = BackendRule.next(main, TestSeriesActivity.class);
        backend.settle();
        return screen;
    }

    static void tab(BackendRule backend, TestSeriesActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.test_series_tabs)).getTabAt(position).view.performClick();
        backend.settle();
    }

    /** The row of the screen's list (list_recycler) at the given position. */
    static View row(Activity screen, int position) {
        return CourseRoute.row(screen.findViewById(R.id.list_recycler), position);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a row and returns the screen it opened, which must be of the given type. */
    static <T extends Activity> T open(BackendRule backend, Activity screen, int row, Class<T> type) {
        row(screen, row).performClick();
        T next = BackendRule.next(screen, type);
        backend.settle();
        return next;
    }

    /** The page of the series at the given row of the first tab. */
    static TestSeriesSubjectActivity series(BackendRule backend, int row) {
        return open(backend, testSeries(backend), row, TestSeriesSubjectActivity.class);
    }

    /** The network time a timed list got, waited for (it is read off the main thread). */
    static long serverTime(PagingAdapter adapter) throws InterruptedException {
        for (int i = 0; i < 500 && adapter.serverTime == 0; i++) {
            Thread.sleep(10);
        }
        return adapter.serverTime;
    }
}
