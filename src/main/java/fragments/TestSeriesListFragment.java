package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** The test series list; pulling down reloads it. */
public class TestSeriesListFragment extends Fragment implements BackendClient.Callback<List<TestSeriesModel>> {
    public TestSeriesViewModel testSeriesViewModel;
    public List<TestSeriesModel> items = new ArrayList<>();
    public final PagingAdapter adapter = TestSeriesSubjectActivity.seriesAdapter();

    public TestSeriesListFragment() {
        super(R.layout.test_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new a_2(this, 20));
        new a_2(this, 20).onRefresh();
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
