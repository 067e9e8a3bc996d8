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

/** The live test series; pulling down reloads it. */
public class LiveTestSeriesFragment extends Fragment implements BackendClient.Callback<List<TestSeriesModel>> {
    public final BackendClient.Callback<List<TestSeriesModel>> liveTestCallback = this;
    public TestSeriesViewModel testSeriesViewModel;
    public List<TestSeriesModel> items = new ArrayList<>();
    public final PagingAdapter adapter = TestSeriesSubjectActivity.seriesAdapter();

    public LiveTestSeriesFragment() {
        super(R.layout.test_list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new a_2(this, 27));
        new a_2(this, 27).onRefresh();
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
