package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;

import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/** The courses of a folder level. */
public class FolderLevelCoursesActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    public void buyCourse(CourseModel course) {
        new PlayBillingHelper(this).purchaseCourse(course.getId(), course.getPrice());
    }
}
