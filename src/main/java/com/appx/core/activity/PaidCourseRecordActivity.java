package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;

/** The recordings of a course concept (extras "courseid", "subjectid", "topicid", "conceptid"); one plays in the video player; pulling down reloads it. */
public class PaidCourseRecordActivity extends ContentListActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new a_2(this, 10));
    }

    @Override
    protected void open(ContentModel record) {
        startActivity(new Intent(this, ExoActivity.class).putExtra("url", record.getUrl()));
    }
}
