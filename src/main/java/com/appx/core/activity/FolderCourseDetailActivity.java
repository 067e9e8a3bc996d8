package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.ngtdvu.eakyxd.R;

import app.adapter.CoursePricingPlanAdapter;
import app.handlers.BaseActivity;
import app.handlers.FolderCourseClickListener;
import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/**
 * A folder course's detail: installments, contents, likes, its pricing plans (a tapped plan is bought at its price) and
 * the upsell offer before opening a sub-folder.
 */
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
        setContentView(R.layout.activity_folder_course_detail);
        ((TextView) findViewById(R.id.course_name)).setText(courseModel.getCourseName());
        findViewById(R.id.installments).setOnClickListener(new FolderCourseClickListener(this, 0));
        findViewById(R.id.contents_button).setOnClickListener(new FolderCourseClickListener(this, 1));
        findViewById(R.id.like_button).setOnClickListener(new FolderCourseClickListener(this, 2));
        findViewById(R.id.course_chat).setOnClickListener(v -> startActivity(new Intent(this, FolderCourseChatActivity.class).putExtra("courseId", courseModel.getId())));
        if (courseModel.getPricingPlans() != null) {
            RecyclerView plans = findViewById(R.id.pricing_plans);
            plans.setLayoutManager(new LinearLayoutManager(this));
            plans.setAdapter(new CoursePricingPlanAdapter(courseModel, (course, plan) -> new PlayBillingHelper(this)
                    .purchaseCourse(course.getId(), plan.getPrice())));
        }
    }

    public void openFolder(CourseModel course, String folderId) {
        startActivity(new Intent(this, FolderLevelCoursesActivity.class).putExtra("courseModel", course).putExtra("folderId", folderId));
    }
}
