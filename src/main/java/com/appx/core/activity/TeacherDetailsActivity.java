/*
 * Lays out a vertical column in code, with a callback-request button on top and a frame below that
 * hosts the teacher's courses fragment. The fragment gets the teacher id from the "id" extra
 * before it is attached. The dialog the button shows is kept in a field.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;

import app.handlers.ClickDispatcher;
import app.helpers.CourseDialogs;
import fragments.TeacherCoursesFragment;

/** A teacher's details (extra "name", shown as the title) above the teacher's courses (extra "id"); a callback can be requested. */
public class TeacherDetailsActivity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The first lambda builds a ClickDispatcher from the value passed in as phone; the second
        // stores whichever dialog the button shows.
        root.addView(CourseDialogs.callbackButton(this, phone -> new ClickDispatcher(this, phone, 12), shown -> dialog = shown));
        FrameLayout courses = new FrameLayout(this);
        // The frame needs an id so the fragment transaction below has a container to replace into.
        courses.setId(R.id.layout);
        root.addView(courses);
        setContentView(root);
        TeacherCoursesFragment teacherCourses = new TeacherCoursesFragment();
        // Set before the commit so the fragment already holds the id when it is created.
        teacherCourses.teacherId = getIntent().getStringExtra("id");
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, teacherCourses).commit();
    }
}
