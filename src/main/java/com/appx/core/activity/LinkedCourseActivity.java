package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;

import utils.AppUtils;

/** Courses linked to another course; one opens after the upsell offer. */
public class LinkedCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();

    public void openLinked(CourseModel course) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course));
    }
}
