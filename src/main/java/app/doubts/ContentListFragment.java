package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of content that loads on start and reloads when pulled down, through u0.b_2 of the given kind unless the
 * screen names another refresh listener.
 */
public abstract class ContentListFragment extends Fragment implements BackendClient.Callback<List<ContentModel>> {
    public List<ContentModel> items = new ArrayList<>();
    protected final int refreshKind;

    protected ContentListFragment(int refreshKind) {
        super(R.layout.refresh_list);
        this.refreshKind = refreshKind;
    }

    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new u0.b_2(this, refreshKind);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(refreshListener());
        refreshListener().onRefresh();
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
