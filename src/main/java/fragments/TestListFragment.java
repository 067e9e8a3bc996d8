package fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.TaskRunnable;
import utils.AppUtils;

/** The tests of a series (argument "testSeriesModel"), fifteen at a time; a tap opens the test. */
public class TestListFragment extends Fragment implements BackendClient.Callback<List<TestPdfModel>> {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();
    public boolean isLoading;
    public List<Object> recyclerList = new ArrayList<>();

    public TestListFragment() {
        super(R.layout.test_list);
    }

    /** An OMR test (one with a question paper) opens its instructions, as the selected test; any other opens the test screen. */
    public static void openTest(Context context, TestPdfModel test) {
        if (AppUtils.isEmpty(test.getPdfUrl())) {
            context.startActivity(new Intent(context, TestActivity.class).putExtra(TestActivity.EXTRA_TEST_ID, test.getId()));
        } else {
            new TestOmrViewModel().setSelectedTestPdfModel(test);
            context.startActivity(new Intent(context, TestOmrInstructionsActivity.class));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerAdapter.onItemClick = (row, item) -> openTest(row.getContext(), (TestPdfModel) item);
        recyclerAdapter.loadMoreOnScroll(view.findViewById(R.id.list_recycler), recyclerList, new TaskRunnable(this, 10));
        TestSeriesModel series = (TestSeriesModel) requireArguments().getSerializable("testSeriesModel");
        new TestSeriesViewModel().fetchTests(this, series.getId());
    }

    @Override
    public void onSuccess(List<TestPdfModel> tests) {
        if (getView() != null) {
            recyclerList.clear();
            recyclerList.addAll(tests);
            recyclerAdapter.show(requireView(), recyclerList, 15);
        }
    }

    /** The rows to show for a page of tests. */
    public List<Object> prepareItems(List<?> page) {
        return new ArrayList<>(page);
    }
}
