package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;

import utils.AppUtils;

/** A course list; a course opens after the upsell offer, and a callback can be requested. */
public class ExampurStyleCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public Dialog callbackDialog;

    public void openCourse(CourseModel course, int isPurchased, int tab, String folderId) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course).putExtra("tab", tab));
    }
}
