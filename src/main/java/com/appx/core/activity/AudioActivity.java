/*
 * Shows the tracks of the audio list named by the audioListId extra, through AudioViewModel's
 * observed audioList. Each emission stops the refresh spinner, shows the track count and sets a
 * new adapter. The adapter hands a chosen record back to save, which stores it as JSON in the app
 * preferences under CustomDoubtsViewModel.SELECTED_RECORD_KEY.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.AudioViewModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.google.gson.Gson;
import com.ngtdvu.eakyxd.R;

import app.adapter.AudioAdapter;
import utils.AppUtils;

/** The tracks of an audio list (extra "audioListId"); a track tapped is kept as the selected record and plays; pulling down reloads them. */
public class AudioActivity extends AppCompatActivity implements AudioAdapter.DownloadRecorder {
    public AudioViewModel audioViewModel;
    public String audioListId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_rows);
        audioListId = getIntent().getStringExtra("audioListId");
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new ComponentCallbackHub(this, 2));
        // The observer is registered before the first load so it catches the first emission. It is
        // tied to this activity's lifecycle.
        audioViewModel.audioList.observe(this, tracks -> {
            swipeRefresh.setRefreshing(false);
            ((TextView) findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, tracks.size(), tracks.size()));
            ((RecyclerView) findViewById(R.id.rows)).setAdapter(new AudioAdapter(tracks, this, this));
        });
        // Called once directly, with the same arguments as the pull-down listener, so loading
        // starts without waiting for a pull.
        new ComponentCallbackHub(this, 2).onRefresh();
    }

    @Override
    public void save(AllRecordModel record) {
        // Each save overwrites the same key, so only the latest chosen record is kept; apply
        // writes it without blocking.
        AppUtils.getAppPreferences(this).edit().putString(CustomDoubtsViewModel.SELECTED_RECORD_KEY, new Gson().toJson(record)).apply();
    }
}
