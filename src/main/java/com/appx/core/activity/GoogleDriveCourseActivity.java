/*
 * Builds a vertical layout with a callback-request button above a frame that hosts
 * GoogleDriveCategoryFragment. The button comes from CourseDialogs.callbackButton, which is given
 * a factory that turns a phone value into an ActionClickListener and a hook that stores the dialog
 * it shows in callbackDialog.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;

import app.fragments.GoogleDriveCategoryFragment;
import app.handlers.ActionClickListener;
import app.helpers.CourseDialogs;

/** Google Drive courses by category; a callback can be requested. */
public class GoogleDriveCourseActivity extends AppCompatActivity {
    public Dialog callbackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        // The fragment transaction below finds the frame by this id.
        layout.setId(R.id.layout);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(CourseDialogs.callbackButton(this, phone -> new ActionClickListener(this, phone, 9), shown -> callbackDialog = shown));
        root.addView(layout);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, new GoogleDriveCategoryFragment()).commit();
        }
    }
}
