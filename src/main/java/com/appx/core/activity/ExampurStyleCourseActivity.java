package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.ngtdvu.eakyxd.R;

import app.doubts.AllCourseFragment;
import app.doubts.ExamCategoryFragment;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.helpers.CourseDialogs;

import utils.AppUtils;

/**
 * The course list screen: AllCourseFragment for all courses, one class ("class_number") or the extras' filter. A course
 * opens after the upsell offer, and a callback can be requested; the exam categories page above the list.
 */
public class ExampurStyleCourseActivity extends AppCompatActivity {
    public static final String CLASS_NUMBER = "class_number";

    public Dialog upSellDialog;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upsellItems = new ArrayMap<>();
    public Dialog callbackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        if (savedInstanceState == null) {
            int classNumber = getIntent().getIntExtra(CLASS_NUMBER, -1);
            AllCourseFragment fragment = classNumber == -1 ? new AllCourseFragment() : new AllCourseFragment(classNumber);
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.course_container, fragment)
                    .replace(R.id.exam_category_container, new ExamCategoryFragment()).commitNow();
        }
        findViewById(R.id.request_callback).setOnClickListener(
                v -> callbackDialog = CourseDialogs.callback(this, phone -> new ActionClickListener(this, phone, 4)));
    }

    /** A chosen course opens after the offer of its upsell items, when it has any. */
    public void selectCourse(CourseModel course) {
        upSellDialog = CourseDialogs.offer(this, course, upsellItems, new ClickDispatcher(this, course, 2), () -> openCourse(course, 0, 0, null));
    }

    public void openCourse(CourseModel course, int isPurchased, int tab, String folderId) {
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("courseModel", course).putExtra("tab", tab));
    }
}
