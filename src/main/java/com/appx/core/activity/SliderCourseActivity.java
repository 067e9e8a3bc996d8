package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.helpers.PlayBillingHelper;
import utils.AppUtils;

/** A course opened from the slider, with the course list it belongs to. */
public class SliderCourseActivity extends AppCompatActivity {
    private static final int PAGE_SIZE = 10;

    public CourseModel courseModel;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    public CourseViewModel courseViewModel = new CourseViewModel();
    public List<CourseModel> courses = new ArrayList<>();
    public int page;

    public void buyCourse(int isBookSelected, int pricePlan, String couponCode) {
        new PlayBillingHelper(this).purchaseCourse(courseModel.getId(), courseModel.getPrice());
    }

    /** Loads one page (from 1) of the courses. */
    public void loadPage(int page, int isFiltered, String query) {
        this.page = page;
        BackendClient.list("courses", null, (page - 1) * PAGE_SIZE, PAGE_SIZE, CourseModel.class, found -> courses = found);
    }
}
