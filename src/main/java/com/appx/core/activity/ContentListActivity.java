package com.appx.core.activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** A screen listing content that loads on start and reloads when pulled down. */
public abstract class ContentListActivity extends AppCompatActivity implements BackendClient.Callback<List<ContentModel>> {
    public List<ContentModel> items = new ArrayList<>();

    /** Shows the list, lets the given listener reload it when pulled down, and loads it now. */
    protected void showRefreshList(SwipeRefreshLayout.OnRefreshListener refresh) {
        setContentView(R.layout.refresh_list);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(refresh);
        refresh.onRefresh();
    }

    @Override
    public void onSuccess(List<ContentModel> data) {
        items = data;
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
    }
}
