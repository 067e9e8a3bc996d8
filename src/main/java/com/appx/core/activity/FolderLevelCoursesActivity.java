/*
 * Shows a list of courses and starts a purchase from a tapped one. With no "courseModel" extra it
 * lists the backend's folder_courses; with one it titles the screen with that course's name and
 * lists the folders whose parentId is that course's id. A tap reaches onFolderClick, which opens
 * the upsell offer dialog; the offer's final action calls buyCourse, which starts the billing
 * purchase with the course's id and price.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;

import java.util.Collections;
import java.util.List;

import app.adapter.FolderAdapter;
import app.handlers.ActionClickListener;
import app.helpers.CourseDialogs;
import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/** The courses of a folder (extra "courseModel"; the folder courses without one); a course is bought after the upsell offer. */
public class FolderLevelCoursesActivity extends AppCompatActivity implements FolderAdapter.Listener {
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences = AppUtils.getAppPreferences(Appx.appContext);
    /**
     * One map instance is passed to every offer this screen opens, so all of them share it.
     */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public CourseModel courseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        // Null when the screen starts without the extra, which selects the top-level listing
        // below.
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
        // Both branches hand their reply to this callback, which builds a new adapter with this
        // activity as its click listener.
        BackendClient.Callback<List<CourseModel>> show = courses -> list.setAdapter(new FolderAdapter(courses, this));
        if (courseModel == null) {
            BackendClient.list("folder_courses", null, 0, 0, CourseModel.class, show);
        } else {
            setTitle(courseModel.getCourseName());
            BackendClient.list("folders", Collections.singletonMap("parentId", courseModel.getId()), 0, 0, CourseModel.class, show);
        }
    }

    @Override
    public void onFolderClick(CourseModel course) {
        upSellDialog = CourseDialogs.offer(this, course, upSellSelectedItems, new ActionClickListener(this, course, 7), () -> buyCourse(course));
    }

    public void buyCourse(CourseModel course) {
        new PlayBillingHelper(this).purchaseCourse(course.getId(), course.getPrice());
    }
}
