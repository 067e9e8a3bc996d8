package com.appx.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import app.helpers.CourseDialogs;
import utils.AppUtils;

/**
 * One course or folder course, named by the extra "id": its name and price, and a buy button that first offers its upsell
 * items.
 */
public abstract class CourseOfferActivity extends AppCompatActivity {
    public CourseModel courseModel;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences = AppUtils.getAppPreferences(Appx.appContext);
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_offer);
        String id = getIntent().getStringExtra("id");
        if (id == null) {
            return;
        }
        BackendClient.Callback<CourseModel> show = course -> {
            courseModel = course;
            setTitle(course.getCourseName());
            ((TextView) findViewById(R.id.price)).setText(getString(R.string.price_format, course.getPrice()));
            findViewById(R.id.buy).setOnClickListener(
                    v -> upSellDialog = CourseDialogs.offer(this, course, upSellSelectedItems, upsellContinue(), this::buy));
        };
        BackendClient.get("courses", id, CourseModel.class, new BackendClient.Callback<CourseModel>() {
            @Override
            public void onSuccess(CourseModel course) {
                show.onSuccess(course);
            }

            /** A folder course is not among the courses. */
            @Override
            public void onError(String message) {
                BackendClient.get("folder_courses", id, CourseModel.class, show);
            }
        });
    }

    /** The upsell offer's continue button. */
    protected abstract View.OnClickListener upsellContinue();

    /** Buys the course when it offers no upsell items. */
    protected abstract void buy();
}
