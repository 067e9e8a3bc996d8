package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;

/** The concepts of a course topic (extras "courseid", "subjectid", "topicid"); a concept opens its recordings; pulling down reloads it. */
public class PaidCourseConceptActivity extends ContentListActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new a_2(this, 9));
    }

    @Override
    protected void open(ContentModel concept) {
        startActivity(new Intent(this, PaidCourseRecordActivity.class).putExtra("courseid", courseId).putExtra("subjectid", subjectId)
                .putExtra("topicid", topicId).putExtra("conceptid", concept.getId()));
    }
}
