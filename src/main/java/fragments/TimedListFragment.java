/*
 * Fetches the tests with a null series id once the view exists, shows them all in the test_list
 * layout, then starts readServerTime with a TaskRunnable so the adapter redraws the rows marked
 * against the time read. A tap passes the test to TestListFragment.openTest, which opens the OMR
 * instructions when the test has a PDF URL and the test screen when it does not.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.handlers.TaskRunnable;

/** The tests, marked open, upcoming or ended against the network time read off the main thread; a tap opens the test. */
public class TimedListFragment extends Fragment implements BackendClient.Callback<List<TestPdfModel>> {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();

    public TimedListFragment() {
        super(R.layout.test_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerAdapter.onItemClick = (row, item) -> TestListFragment.openTest(row.getContext(), (TestPdfModel) item);
        new TestSeriesViewModel().fetchTests(this, null);
    }

    @Override
    public void onSuccess(List<TestPdfModel> tests) {
        // A result that arrives after the view is destroyed is ignored.
        if (getView() != null) {
            recyclerAdapter.show(requireView(), tests, 0);
            recyclerAdapter.readServerTime(new TaskRunnable(this, 7));
        }
    }
}
