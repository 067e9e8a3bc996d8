package com.appx.core.activity;

import android.view.View;

import com.appx.core.model.CourseModel;

import app.handlers.ActionClickListener;
import app.helpers.PlayBillingHelper;

/** Detail view of a folder course (extra "id"), bought after the upsell offer. */
public class FolderNewCourseDetailActivity extends CourseOfferActivity {
    @Override
    protected View.OnClickListener upsellContinue() {
        return new ActionClickListener(this, courseModel, 8);
    }

    @Override
    protected void buy() {
        buyCourse(courseModel, null);
    }

    public void buyCourse(CourseModel course, String couponCode) {
        new PlayBillingHelper(this).purchaseCourse(course.getId(), course.getPrice());
    }
}
