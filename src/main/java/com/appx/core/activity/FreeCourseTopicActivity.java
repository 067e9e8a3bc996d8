package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.CourseViewModel;

/** The topics of a free course (extra "courseid"); a topic opens its recordings; pulling down reloads it. */
public class FreeCourseTopicActivity extends ContentListActivity {
    public String courseId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new u0.b_2(this, 5));
    }

    public void refreshTopics() {
        courseViewModel.getAllTopics(courseId, null, this);
    }

    @Override
    protected void open(ContentModel topic) {
        startActivity(new Intent(this, FreeCourseRecordActivity.class).putExtra("courseid", courseId).putExtra("topicid", topic.getId()));
    }
}
