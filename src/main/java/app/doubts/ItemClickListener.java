package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.ContentViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** A list of items that open when clicked; pulling down reloads it. */
public class ItemClickListener extends Fragment implements BackendClient.Callback<List<ContentModel>> {
    public ContentViewModel contentViewModel;
    public List<ContentModel> items = new ArrayList<>();

    public ItemClickListener() {
        super(R.layout.refresh_list);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 19));
        new u0.b_2(this, 19).onRefresh();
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

    public void refreshData() {
        contentViewModel.getContent("items", this);
    }
}
