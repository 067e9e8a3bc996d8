package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.DashboardViewModel;

import app.handlers.BaseActivity;
import utils.AppUtils;

/** A folder course's detail: installments, contents, likes and the upsell offer before opening a sub-folder. */
public class FolderCourseDetailActivity extends BaseActivity {
    public CourseModel courseModel;
    public DashboardViewModel dashboardViewModel = new DashboardViewModel();
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseModel = (CourseModel) getIntent().getSerializableExtra("courseModel");
    }

    public void openFolder(CourseModel course, String folderId) {
        startActivity(new Intent(this, FolderLevelCoursesActivity.class).putExtra("courseModel", course).putExtra("folderId", folderId));
    }
}
