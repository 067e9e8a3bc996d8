package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;

import app.doubts.AllCourseFragment;

/** The course list screen: AllCourseFragment for all courses, one class ("class_number") or the extras' filter. */
public class ExampurStyleCourseActivity extends AppCompatActivity {
    public static final String CLASS_NUMBER = "class_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        if (savedInstanceState == null) {
            int classNumber = getIntent().getIntExtra(CLASS_NUMBER, -1);
            AllCourseFragment fragment = classNumber == -1 ? new AllCourseFragment() : new AllCourseFragment(classNumber);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.course_container, fragment).commitNow();
        }
    }
}
