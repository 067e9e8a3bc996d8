package app.doubts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import fragments.PagingAdapter;

import java.util.ArrayList;
import java.util.List;

/** The free test series; pulling down reloads it. */
public class FreeTestSeriesFragment extends Fragment implements BackendClient.Callback<List<TestSeriesModel>> {
    public TestSeriesViewModel viewModel;
    public List<TestSeriesModel> items = new ArrayList<>();
    public final PagingAdapter adapter = TestSeriesSubjectActivity.seriesAdapter();

    public FreeTestSeriesFragment() {
        super(R.layout.test_list);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 25));
        new u0.b_2(this, 25).onRefresh();
    }

    @Override
    public void onSuccess(List<TestSeriesModel> data) {
        if (getView() == null) {
            return;
        }
        items = data;
        adapter.show(requireView(), data, 0);
    }
}
