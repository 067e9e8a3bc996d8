package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.MarketViewModel;
import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** The day's top gainers or top losers (extra "listType"); pulling down reloads the list. */
public class TopGainerOrLooserActivity extends AppCompatActivity implements BackendClient.Callback<List<ContentModel>> {
    public String listType;
    public MarketViewModel marketViewModel;
    public List<ContentModel> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_list);
        listType = getIntent().getStringExtra("listType");
        marketViewModel = new ViewModelProvider(this).get(MarketViewModel.class);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new a_2(this, 13));
        new a_2(this, 13).onRefresh();
    }

    public void loadTopGainers(boolean refresh) {
        marketViewModel.getTopMovers("top_gainers", this);
    }

    public void loadTopLosers(boolean refresh) {
        marketViewModel.getTopMovers("top_losers", this);
    }

    @Override
    public void onSuccess(List<ContentModel> data) {
        items = data;
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, data.size(), data.size()));
    }
}
