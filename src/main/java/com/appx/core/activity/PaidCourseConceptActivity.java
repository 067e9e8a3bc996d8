package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;

/** The concepts of a course topic; pulling down reloads it. */
public class PaidCourseConceptActivity extends ContentListActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new a_2(this, 9));
    }
}
