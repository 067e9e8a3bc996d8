package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The topics of a course subject (extras "courseid", "subjectid"); a topic opens its concepts; pulling down reloads it. */
public class PaidCourseTopicActivity extends ContentListActivity {
    public String courseId;
    public String subjectId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new u0.b_2(this, 7));
    }

    @Override
    protected void open(ContentModel topic) {
        startActivity(new Intent(this, PaidCourseConceptActivity.class).putExtra("courseid", courseId).putExtra("subjectid", subjectId)
                .putExtra("topicid", topic.getId()));
    }
}
