/*
 * Shows a paged feed list. The first page loads on create through the same refresh listener used
 * for pull-down, and further pages load when the list can no longer scroll down. The hasMore flag
 * gates paging: it is cleared when a request is sent, and onSuccess sets it again only when a full
 * page came back. A null entry in the adapter's items serves as the loading row, and onSuccess
 * removes it before adding the new page. A card's click opens FeedActivity with the post id.
 */
package app.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.FeedActivity;
import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.FeedViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.FeedAdapter;
import listeners.FeedClickListener;
import utils.AppUtils;

/**
 * The feed section of the home screen, of one category or all; pulling down reloads it, reaching the end shows the
 * loading row and asks for the next page, and a card opens its post.
 */
public class FeedFragment extends BaseFragment implements BackendClient.Callback<List<FeedDataModel>>, FeedClickListener {
    public FeedAdapter feedAdapter;
    public FeedViewModel feedViewModel;
    public boolean preferenceChanged;
    public String categoryId = "";
    public String filterType;
    /**
     * Starts false, so no paging happens before the first result arrives.
     */
    private boolean hasMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_previous_live, container, false);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        preferenceChanged = sharedPreferences.getBoolean("prefernce_updated", false);
        feedAdapter = new FeedAdapter(this);
        RecyclerView list = view.findViewById(R.id.previous_live_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(feedAdapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returns false when the list is at its bottom edge.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    // Cleared before the request, so further scroll events cannot ask for the same
                    // page again while it loads.
                    hasMore = false;
                    feedAdapter.items.add(null);
                    feedAdapter.notifyItemInserted(feedAdapter.items.size() - 1);
                    // An empty categoryId means the whole feed: id "-1" with the flag true. The
                    // offset is the item count before the null row. For example, 20 loaded items
                    // plus the row give size 21 and offset 20.
                    feedViewModel.getFeed(AppUtils.isEmpty(categoryId) ? "-1" : categoryId, FeedFragment.this, AppUtils.isEmpty(categoryId),
                            feedAdapter.items.size() - 1, filterType);
                }
            }
        });
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 22));
        // Runs the listener once directly, so the first page loads without a pull gesture.
        new u0.ScreenCallbackHub(this, 22).onRefresh();
        return view;
    }

    @Override
    public void onSuccess(List<FeedDataModel> feed) {
        // The result may arrive after the view is gone; without this check, requireView below
        // would throw.
        if (getView() == null) {
            return;
        }
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        // Removes the first null, which is the loading row added on scroll; if there is none,
        // nothing changes.
        feedAdapter.items.remove(null);
        feedAdapter.items.addAll(feed);
        // A short page, such as 7 items when PAGE_SIZE is 10, ends paging; only an exactly full
        // page allows another request.
        hasMore = feed.size() == FeedViewModel.PAGE_SIZE;
        feedAdapter.notifyDataSetChanged();
    }

    @Override
    public void openNotes(FeedDataModel item) {
        startActivity(new Intent(requireContext(), FeedActivity.class).putExtra("id", item.getId()));
    }
}
