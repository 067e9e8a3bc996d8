package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.VideoViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** The live dance classes of a category; pulling down reloads it. */
public class DanceLiveFragment extends Fragment implements BackendClient.Callback<List<ContentModel>> {
    public String categoryId;
    public VideoViewModel viewModel;
    public List<ContentModel> items = new ArrayList<>();

    public DanceLiveFragment() {
        super(R.layout.refresh_list);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 21));
        new u0.b_2(this, 21).onRefresh();
    }

    @Override
    public void onSuccess(List<ContentModel> data) {
        if (getView() == null) {
            return;
        }
        items = data;
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) requireView().findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
    }
}
