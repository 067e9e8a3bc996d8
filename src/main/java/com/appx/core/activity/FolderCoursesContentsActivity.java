package com.appx.core.activity;

import android.app.AlertDialog;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.RecordedVideoAdapter;
import app.handlers.BaseActivity;
import app.handlers.PlayRecordClickListener;

import java.util.Collections;

/** A folder course's contents: its recorded videos (playable once purchased) and its tests' results. */
public class FolderCoursesContentsActivity extends BaseActivity implements RecordedVideoAdapter.PlaybackListener {
    public VideoQuizViewModel videoQuizViewModel;
    public RecordedVideoAdapter adapter;
    public AllRecordModel currentVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_courses_contents);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        adapter = new RecordedVideoAdapter(this, this, !getIntent().getBooleanExtra("is_purchased", false));
        RecyclerView list = findViewById(R.id.recorded_videos);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        String courseId = getIntent().getStringExtra("course_id");
        BackendClient.list("recorded_videos", courseId == null ? null : Collections.singletonMap("course_id", courseId), 0, 0,
                AllRecordModel.class, adapter::setVideos);
    }

    public void showTestDialog(TestTitleModel test) {
        Button viewResult = new Button(this);
        viewResult.setId(R.id.view_result);
        viewResult.setText(R.string.view_result);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(test.getTitle()).setView(viewResult).create();
        viewResult.setOnClickListener(new PlayRecordClickListener(test, this, false, dialog, 0));
        dialog.show();
    }

    @Override
    public boolean isScreenCaptureActive() {
        return ((DisplayManager) getSystemService(DISPLAY_SERVICE)).getDisplays().length > 1;
    }

    @Override
    public void setCurrentVideo(AllRecordModel video) {
        currentVideo = video;
    }

    @Override
    public void playMediaId(String mediaId, RecordedVideoAdapter adapter) {
        startActivity(adapter.stream("media", adapter.selectedVideo).putExtra("media_id", mediaId));
    }
}
