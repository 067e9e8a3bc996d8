package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** The free test series; pulling down reloads it. */
public class FreeTestSeriesFragment extends Fragment implements BackendClient.Callback<List<TestSeriesModel>> {
    public TestSeriesViewModel viewModel;
    public List<TestSeriesModel> items = new ArrayList<>();

    public FreeTestSeriesFragment() {
        super(R.layout.refresh_list);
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
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
    }
}
