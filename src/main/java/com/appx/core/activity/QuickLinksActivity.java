/*
 * Reuses the previous-live layout for its list and swipe view and shows QuickLinksAdapter there.
 * Loading goes through a ScreenCallbackHub with selector 10, which is both the swipe listener and,
 * called once, the first load. Results reach onSuccess.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.QuickLinksViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.QuickLinksAdapter;

/** The quick links (home's entry), loaded on start; pulling down reloads them from the first page. */
public class QuickLinksActivity extends AppCompatActivity implements BackendClient.Callback<List<ContentModel>> {
    public QuickLinksAdapter quickLinksAdapter;
    public QuickLinksViewModel quickLinksViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain previous_live_list and swipe_refresh, the ids looked up below.
        setContentView(R.layout.activity_previous_live);
        quickLinksViewModel = new ViewModelProvider(this).get(QuickLinksViewModel.class);
        quickLinksAdapter = new QuickLinksAdapter();
        RecyclerView list = findViewById(R.id.previous_live_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(quickLinksAdapter);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 10));
        new u0.ScreenCallbackHub(this, 10).onRefresh();
    }

    @Override
    public void onSuccess(List<ContentModel> links) {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        // New links are placed after those the adapter already holds, and then the whole list is
        // redrawn.
        quickLinksAdapter.items.addAll(links);
        quickLinksAdapter.notifyDataSetChanged();
    }
}
