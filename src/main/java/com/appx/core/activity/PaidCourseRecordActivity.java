package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;

/** The recordings of a course concept; pulling down reloads it. */
public class PaidCourseRecordActivity extends ContentListActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new a_2(this, 10));
    }
}
