package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;

/** The recordings of a free course's topic (extras "courseid", "topicid"); one plays in the web player; pulling down reloads it. */
public class FreeCourseRecordActivity extends ContentListActivity {
    public String courseId;
    public String topicId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        topicId = getIntent().getStringExtra("topicid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new a_2(this, 6));
    }

    public void loadRecords() {
        courseViewModel.getAllRecorded(courseId, null, topicId, null, this);
    }

    @Override
    protected void open(ContentModel record) {
        startActivity(new Intent(this, WebViewPlayerActivityNew.class).putExtra("url", record.getUrl()).putExtra("video_id", record.getId()));
    }
}
