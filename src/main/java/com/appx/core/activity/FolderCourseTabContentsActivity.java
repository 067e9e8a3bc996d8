/*
 * Reads the course from the "courseModel" extra and adds one tab for each name in the course_tabs
 * array. On each tab selection it builds a new fragment for that position and swaps it into the
 * tab content container. Every fragment gets the same argument bundle: the course id, a purchase
 * flag and a folder-course flag. Some fragments also get the course id through a field.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.appx.core.model.CourseModel;
import com.google.android.material.tabs.TabLayout;
import com.ngtdvu.eakyxd.R;

import tabs.TabSwitch;

import app.doubts.PreviousLiveFragment;
import app.doubts.TestSeriesFragment;
import app.handlers.BaseActivity;
import fragments.CourseRowsFragment;
import fragments.DoubtsFragment;
import fragments.LiveVideosFragment;
import fragments.RecordedVideosFragment;

/**
 * A course's contents by tab (extra "courseModel"): recorded videos, live, doubts, test series, chapters, audio, subjects
 * and live and upcoming classes, each given the course's id (argument "courseid", or the fragment's courseId field where it
 * reads that).
 */
public class FolderCourseTabContentsActivity extends BaseActivity {
    public CourseModel courseModel;
    public TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        setContentView(R.layout.activity_folder_course_tab_contents);
        tabs = findViewById(R.id.tabs);
        // The listener is added before the tabs because TabLayout selects the first tab added, so
        // the first tab's content appears without a tap.
        tabs.addOnTabSelectedListener(new TabSwitch(this::showTab));
        for (String name : getResources().getStringArray(R.array.course_tabs)) {
            tabs.addTab(tabs.newTab().setText(name));
        }
    }

    public void showTab(int position) {
        String courseId = courseModel.getId();
        Bundle args = new Bundle();
        args.putString("courseid", courseId);
        // The course counts as purchased only when getIsPaid returns exactly "1"; null or any
        // other value gives false.
        args.putBoolean("isPurchased", "1".equals(courseModel.getIsPaid()));
        args.putBoolean("isFolderCourse", true);
        Fragment fragment;
        if (position == 0) {
            RecordedVideosFragment recorded = new RecordedVideosFragment();
            recorded.courseId = courseId;
            fragment = recorded;
        } else if (position == 1) {
            fragment = new PreviousLiveFragment();
        } else if (position == 2) {
            DoubtsFragment doubts = new DoubtsFragment();
            doubts.courseId = courseId;
            fragment = doubts;
        } else if (position == 3) {
            fragment = new TestSeriesFragment();
        } else if (position == 7) {
            LiveVideosFragment live = new LiveVideosFragment();
            live.courseId = courseId;
            fragment = live;
        } else {
            // Positions 4 to 6, and any past 7, land here, with rows as the offset from 4:
            // position 5 gives rows 1, and position 8 gives rows 4.
            fragment = new CourseRowsFragment();
            args.putInt("rows", position - 4);
        }
        fragment.setArguments(args);
        // commitNow runs the swap at once, so the new fragment is in place before showTab returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, fragment).commitNow();
    }
}
