/*
 * Fetches the tests with a null series id once the view exists, shows them all in the test_list
 * layout, then starts readServerTime with a TaskRunnable so the rows are marked open, upcoming or
 * ended against the time it reads. A tapped test opens TestSectionActivity with the test's id
 * under the testid extra.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.TestSectionActivity;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.handlers.TaskRunnable;

/**
 * The test schedule, marked open, upcoming or ended against the network time read off the main thread; a tap shows the
 * test's sections.
 */
public class TestScheduleFragment extends Fragment implements BackendClient.Callback<List<TestPdfModel>> {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();

    public TestScheduleFragment() {
        super(R.layout.test_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before the fetch, so rows can be clicked from their first bind; the adapter gives
        // the loading row no click.
        recyclerAdapter.onItemClick = (row, item) -> startActivity(new Intent(requireContext(), TestSectionActivity.class)
                .putExtra("testid", ((TestPdfModel) item).getId()));
        new TestSeriesViewModel().fetchTests(this, null);
    }

    @Override
    public void onSuccess(List<TestPdfModel> tests) {
        // A result that arrives after the view is destroyed is ignored.
        if (getView() != null) {
            recyclerAdapter.show(requireView(), tests, 0);
            recyclerAdapter.readServerTime(new TaskRunnable(this, 12));
        }
    }
}
