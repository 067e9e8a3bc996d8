/*
 * Lists the courses whose examCategory matches the extra, loaded in one backend request, with each
 * row showing the course name. Tapping a course shows CourseDialogs.offer with the shared
 * upSellSelectedItems map. The offer's follow-up calls buyCourse, which starts a Play Billing
 * purchase of the course id at the course price.
 */
package com.appx.core.activity;

import android.app.Dialog;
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
import app.handlers.ActionClickListener;
import app.helpers.CourseDialogs;
import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/** The courses of one category (extra "examCategory"); a course is bought after the upsell offer. */
public class CategorizedCourseActivity extends AppCompatActivity {
    public Dialog upSellDialog;
    /**
     * Uses the context that Appx sets in its onCreate, so this initializer relies on the
     * application having been created first.
     */
    public SharedPreferences sharedpreferences = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        setContentView(list);
        String examCategory = getIntent().getStringExtra("examCategory");
        setTitle(examCategory);
        BackendClient.list("courses", Collections.singletonMap("examCategory", examCategory), 0, 0, CourseModel.class,
                courses -> ItemAdapter.show(list, courses, 0, ItemAdapter.rows(CourseModel::getCourseName, this::selectCourse)));
    }

    public void selectCourse(CourseModel course) {
        upSellDialog = CourseDialogs.offer(this, course, upSellSelectedItems, new ActionClickListener(this, course, 1),
                () -> buyCourse(course, 0, 0, null));
    }

    public void buyCourse(CourseModel course, int isBookSelected, int pricePlan, String couponCode) {
        // Only the course id and price are passed on; the book flag, price plan and coupon code
        // are not used.
        new PlayBillingHelper(this).purchaseCourse(course.getId(), course.getPrice());
    }
}
