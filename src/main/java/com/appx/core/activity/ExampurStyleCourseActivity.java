package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;

import utils.AppUtils;

/**
 * The course list screen (it hosts AllCourseFragment for all courses, one class ("class_number") or the extras' filter
 * once that fragment joins the build). A course opens after the upsell offer, and a callback can be requested.
 */
public class ExampurStyleCourseActivity extends AppCompatActivity {
    public static final String CLASS_NUMBER = "class_number";

    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public Dialog callbackDialog;

    public void openCourse(CourseModel course, int isPurchased, int tab, String folderId) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course).putExtra("tab", tab));
    }
}
