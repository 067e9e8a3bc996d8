package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.doubts.CustomDoubtsFragment;

/** A course's doubts: the doubts list of the extra "courseId" (all courses' when none is given, as from a tile). */
public class DoubtActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String courseId = getIntent().getStringExtra("courseId");
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                    new CustomDoubtsFragment().newInstance(false, false, false, courseId == null ? "-1" : courseId)).commit();
        }
    }
}
