/*
 * Shows the subjective tests fifteen at first and adds more as the list is scrolled. recyclerList
 * is handed to loadMoreOnScroll before the fetch starts. The scroll listener compares the
 * adapter's row count with that list's size, and at the last row it adds the loading row and posts
 * a TaskRunnable as the page step.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.TaskRunnable;

/** The subjective tests, fifteen at a time. */
public class SubjectiveTestListFragment extends Fragment implements BackendClient.Callback<List<TestSubjectiveModel>> {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();
    public boolean isLoading;
    public List<TestSubjectiveModel> recyclerList = new ArrayList<>();

    public SubjectiveTestListFragment() {
        super(R.layout.test_list);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerAdapter.loadMoreOnScroll(view.findViewById(R.id.list_recycler), recyclerList, new TaskRunnable(this, 11));
        new TestSeriesViewModel().fetchSubjectiveTests(this);
    }

    @Override
    public void onSuccess(List<TestSubjectiveModel> tests) {
        if (getView() != null) {
            // Refilled in place because the scroll listener holds this list object; a new list
            // would leave it counting the old one.
            recyclerList.clear();
            recyclerList.addAll(tests);
            // Example: with 40 tests, rows 0 to 14 show, and reaching row 14 adds the loading row
            // because 15 is less than 40.
            recyclerAdapter.show(requireView(), recyclerList, 15);
        }
    }
}
