package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.AudioViewModel;
import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;

/** The tracks of an audio list (extra "audioListId"); pulling down reloads them. */
public class AudioActivity extends AppCompatActivity {
    public AudioViewModel audioViewModel;
    public String audioListId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_list);
        audioListId = getIntent().getStringExtra("audioListId");
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new a_2(this, 2));
        audioViewModel.audioList.observe(this, tracks -> {
            swipeRefresh.setRefreshing(false);
            ((TextView) findViewById(R.id.list_text)).setText(getResources().getQuantityString(R.plurals.item_count, tracks.size(), tracks.size()));
        });
        audioViewModel.fetchAudioList(audioListId);
    }
}
