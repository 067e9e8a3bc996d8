package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.VideoViewModel;

/** The time-table videos (opened from home or a push, extra "is_notification"); pulling down reloads them. */
public class TimeTableVideoActivity extends ContentListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoViewModel videoViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        showRefreshList(() -> videoViewModel.getTimeTableVideos(this));
    }
}
