/*
 * Adds a course list to the screen of CourseOfferActivity. onCreate shows the filter button and
 * loads page 1, and loadPage fetches one page of courses, narrowed by filterInput's text when it
 * has any, drawing one row per course. filterInput lives as long as the activity and is moved into
 * each new filter sheet, so its text carries over to the next sheet and to every later page.
 * Buying goes to PlayBillingHelper with the offer's course.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.ItemAdapter;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.helpers.PlayBillingHelper;

/**
 * A course opened from the slider (extra "id"), bought after the upsell offer, above the course list it belongs to:
 * the filter sheet narrows the list to an exam category, and a row's like button likes that course.
 */
public class SliderCourseActivity extends CourseOfferActivity {
    private static final int PAGE_SIZE = 10;

    public CourseViewModel courseViewModel = new CourseViewModel();
    public List<CourseModel> courses = new ArrayList<>();
    public int page;
    public EditText filterInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterInput = new EditText(this);
        filterInput.setId(android.R.id.edit);
        filterInput.setHint(R.string.exam_category);
        View filter = findViewById(R.id.filter);
        filter.setVisibility(View.VISIBLE);
        filter.setOnClickListener(v -> showFilter());
        loadPage(1, 0, null);
    }

    private void showFilter() {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        // A View can have only one parent, so without removing it from the previous sheet's
        // layout, addView below would throw IllegalStateException. The cast holds because the only
        // parent it is ever given is the LinearLayout built in this method.
        if (filterInput.getParent() != null) {
            ((LinearLayout) filterInput.getParent()).removeView(filterInput);
        }
        Button apply = new Button(this);
        apply.setId(android.R.id.button1);
        apply.setText(R.string.apply);
        // Apply is handled by a ClickDispatcher that holds this activity and the sheet, with
        // selector 9.
        apply.setOnClickListener(new ClickDispatcher(this, sheet, 9));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(filterInput);
        content.addView(apply);
        sheet.setContentView(content);
        sheet.show();
    }

    @Override
    protected View.OnClickListener upsellContinue() {
        // The upsell's continue button gets an ActionClickListener with no view and selector 12.
        return new ActionClickListener(this, null, 12);
    }

    @Override
    protected void buy() {
        // Passes no book, price plan 0 and no coupon.
        buyCourse(0, 0, null);
    }

    public void buyCourse(int isBookSelected, int pricePlan, String couponCode) {
        // The purchase takes its id and price from the courseModel field.
        new PlayBillingHelper(this).purchaseCourse(courseModel.getId(), courseModel.getPrice());
    }

    /** Shows one page (from 1) of the courses, of the exam category the filter sheet names when it names one. */
    public void loadPage(int page, int isFiltered, String query) {
        this.page = page;
        String category = filterInput.getText().toString().trim();
        // The offset counts the rows before the page: page 3 with PAGE_SIZE 10 asks for 10 rows
        // starting at row 20. A blank filter sends no map at all rather than an empty category.
        BackendClient.list("courses", category.isEmpty() ? null : Collections.singletonMap("examCategory", category), (page - 1) * PAGE_SIZE,
                PAGE_SIZE, CourseModel.class, found -> {
                    // courses is replaced by each page, so it holds only the rows shown now.
                    courses = found;
                    ItemAdapter.show(findViewById(R.id.courses), found, R.layout.slider_course_item, (row, course) -> {
                        ((TextView) row.findViewById(R.id.course_title)).setText(course.getCourseName());
                        // Each like button carries its own course, with selector 10.
                        row.findViewById(R.id.like_button).setOnClickListener(new ClickDispatcher(this, course, 10));
                    });
                });
    }
}
