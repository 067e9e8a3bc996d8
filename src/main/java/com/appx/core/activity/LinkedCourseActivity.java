/*
 * Lists the courses whose linkedCourseId is the id of the course passed in "courseModel", and
 * titles the screen with that course's name. A tapped row goes to selectCourse, which opens the
 * upsell offer with the shared upsellItems map. The offer's final action calls openLinked, which
 * starts FolderCourseDetailActivity with the chosen course.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;

import java.util.Collections;

import app.adapter.ItemAdapter;
import app.handlers.ClickDispatcher;
import app.helpers.CourseDialogs;
import utils.AppUtils;

/** The courses linked to a course (extra "courseModel"); one opens after the upsell offer. */
public class LinkedCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        setContentView(list);
        // The screen expects this extra: both the title and the query read it.
        CourseModel course = (CourseModel) getIntent().getSerializableExtra("courseModel");
        setTitle(course.getCourseName());
        // Each row shows a course name and sends its taps to selectCourse.
        BackendClient.list("courses", Collections.singletonMap("linkedCourseId", course.getId()), 0, 0, CourseModel.class,
                courses -> ItemAdapter.show(list, courses, 0, ItemAdapter.rows(CourseModel::getCourseName, this::selectCourse)));
    }

    public void selectCourse(CourseModel course) {
        // The dialog is kept in upSellDialog and replaces any earlier one.
        upSellDialog = CourseDialogs.offer(this, course, upsellItems, new ClickDispatcher(this, course, 6), () -> openLinked(course));
    }

    public void openLinked(CourseModel course) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course));
    }
}
