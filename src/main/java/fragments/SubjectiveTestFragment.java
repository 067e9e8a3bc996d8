/*
 * Fetches the subjective tests once the view exists and shows every one in the test_list layout
 * through a PagingAdapter. Right after that it starts readServerTime with a TaskRunnable: the
 * adapter sets its timed flag, runs the task on a background thread and redraws on the main
 * thread, marking each row against serverTime, or the device clock while serverTime is 0.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.handlers.TaskRunnable;

/** The subjective tests, marked open, upcoming or ended against the network time read off the main thread. */
public class SubjectiveTestFragment extends Fragment implements BackendClient.Callback<List<TestSubjectiveModel>> {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();

    public SubjectiveTestFragment() {
        super(R.layout.test_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new TestSeriesViewModel().fetchSubjectiveTests(this);
    }

    @Override
    public void onSuccess(List<TestSubjectiveModel> tests) {
        // Skips a result that arrives after the view is gone, since show needs the view.
        if (getView() != null) {
            recyclerAdapter.show(requireView(), tests, 0);
            recyclerAdapter.readServerTime(new TaskRunnable(this, 9));
        }
    }
}
