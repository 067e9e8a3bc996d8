/*
 * Builds the whole screen inside a Dialog; dismissing the dialog finishes the activity, and its
 * list shows a RecordedVideoAdapter. Loading goes through a ScreenCallbackHub with selector 9,
 * which serves as the swipe listener and is also called once by hand for the first load. Each page
 * arrives in setPreviousLive, which adds it to the DialogHolder's items and hands the whole
 * collected list to the adapter.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickDispatcher;
import app.adapter.DialogHolder;
import app.adapter.RecordedVideoAdapter;
import listener.LiveUpcomingListener;

/**
 * A course's previous live classes (extras "courseid", "isPurchased", "isFolderCourse"), paged, listed in a dialog whose
 * close button ends the screen; a class plays its recording as a chapter's videos do; pulling down reloads. The dialog's
 * holder keeps the loaded pages.
 */
public class PreviousLiveActivity extends AppCompatActivity implements LiveUpcomingListener {
    public String courseId;
    public boolean newCourseLive;
    public boolean isLastPage;
    public DialogHolder adapter;
    public RecordedVideoAdapter videos;
    public Dialog dialog;
    public LiveUpcomingViewModel liveUpcomingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_previous_live);
        // Any dismissal, back included, since a Dialog is cancelable by default, finishes the
        // activity, so the screen does not stay open behind a closed dialog.
        dialog.setOnDismissListener(closed -> finish());
        adapter = new DialogHolder(this, dialog);
        dialog.findViewById(R.id.close_button).setOnClickListener(new ClickDispatcher(adapter, 8));
        // The adapter's flag is the negation of "isPurchased", which defaults to false, so the
        // flag is true when the extra is absent.
        videos = new RecordedVideoAdapter(this, !getIntent().getBooleanExtra("isPurchased", false));
        ((RecyclerView) dialog.findViewById(R.id.previous_live_list)).setAdapter(videos);
        ((SwipeRefreshLayout) dialog.findViewById(R.id.swipe_refresh)).setOnRefreshListener(new u0.ScreenCallbackHub(this, 9));
        dialog.show();
        // onRefresh is called directly for the first load, since no swipe has happened yet. This
        // hub is a second instance, separate from the one set on the swipe layout.
        new u0.ScreenCallbackHub(this, 9).onRefresh();
    }

    @Override
    public void setLiveUpcoming(List<NavigationLiveClassDataModel> classes) {
    }

    @Override
    public void setPreviousLive(List<AllRecordModel> classes, String start) {
        ((SwipeRefreshLayout) dialog.findViewById(R.id.swipe_refresh)).setRefreshing(false);
        adapter.items.addAll(classes);
        // A page shorter than PAGE_SIZE is the last one. With a page size of 10, a page of 7 rows
        // sets isLastPage, while a page of 10 leaves it false.
        isLastPage = classes.size() < LiveUpcomingViewModel.PAGE_SIZE;
        List<AllRecordModel> shown = new ArrayList<>();
        // DialogHolder keeps its items untyped, so each one is cast back to AllRecordModel. The
        // adapter gets every page loaded so far, not only the new one.
        for (Object item : adapter.items) {
            shown.add((AllRecordModel) item);
        }
        videos.setVideos(shown);
    }
}
