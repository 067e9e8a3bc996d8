package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.FeedViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.FeedAdapter;

/** The feed section of the home screen, of one category or all; pulling down reloads it. */
public class FeedFragment extends BaseFragment implements BackendClient.Callback<List<FeedDataModel>> {
    public FeedAdapter feedAdapter;
    public FeedViewModel feedViewModel;
    public boolean preferenceChanged;
    public String categoryId = "";
    public String filterType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_previous_live, container, false);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        preferenceChanged = sharedPreferences.getBoolean("prefernce_updated", false);
        feedAdapter = new FeedAdapter(item -> { });
        RecyclerView list = view.findViewById(R.id.previous_live_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(feedAdapter);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 22));
        new u0.b_2(this, 22).onRefresh();
        return view;
    }

    @Override
    public void onSuccess(List<FeedDataModel> feed) {
        if (getView() == null) {
            return;
        }
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        feedAdapter.items.addAll(feed);
        feedAdapter.notifyDataSetChanged();
    }
}
