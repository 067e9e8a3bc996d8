package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.DialogHolder;
import listener.LiveUpcomingListener;
import settings.AppSettings;

/** A course's previous live classes (extras "courseid", "isPurchased", "isFolderCourse"), paged; pulling down reloads. */
public class PreviousLiveActivity extends AppCompatActivity implements LiveUpcomingListener {
    public String courseId;
    public boolean newCourseLive;
    public boolean isLastPage;
    public DialogHolder adapter;
    public LiveUpcomingViewModel liveUpcomingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_live);
        courseId = getIntent().getStringExtra("courseid");
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        adapter = new DialogHolder(this, null);
        RecyclerView list = findViewById(R.id.previous_live_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.b_2(this, 9));
        if (!AppSettings.hidePreviousLive()) {
            liveUpcomingViewModel.getPreviousLiveVideos(courseId, newCourseLive, this, "0");
        }
    }

    @Override
    public void setLiveUpcoming(List<ContentModel> classes) {
    }

    @Override
    public void setPreviousLive(List<ContentModel> classes, String start) {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_refresh)).setRefreshing(false);
        for (ContentModel item : classes) {
            adapter.items.add(item.getTitle());
        }
        isLastPage = classes.size() < LiveUpcomingViewModel.PAGE_SIZE;
        adapter.notifyDataSetChanged();
    }
}
