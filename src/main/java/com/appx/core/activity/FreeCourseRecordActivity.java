package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.a_2;

/** The recordings of a free course; pulling down reloads it. */
public class FreeCourseRecordActivity extends ContentListActivity {
    public String courseId;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        showRefreshList(new a_2(this, 6));
    }

    public void loadRecords() {
        courseViewModel.getAllRecorded(courseId, null, null, null, this);
    }
}
