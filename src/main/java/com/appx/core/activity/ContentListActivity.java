package com.appx.core.activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import app.adapter.ContentRowAdapter;

import java.util.ArrayList;
import java.util.List;

/** A screen listing content rows that load on start and reload when pulled down. */
public abstract class ContentListActivity extends AppCompatActivity implements BackendClient.Callback<List<ContentModel>> {
    public List<ContentModel> items = new ArrayList<>();

    /** Shows the list, lets the given listener reload it when pulled down, and loads it now. */
    protected void showRefreshList(SwipeRefreshLayout.OnRefreshListener refresh) {
        setContentView(R.layout.refresh_rows);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(refresh);
        refresh.onRefresh();
    }

    @Override
    public void onSuccess(List<ContentModel> data) {
        items = data;
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
        ((RecyclerView) findViewById(R.id.rows)).setAdapter(new ContentRowAdapter(data, this::open));
    }

    /** Opens a tapped row; the screens whose rows lead on say where. */
    protected void open(ContentModel item) {
    }
}
