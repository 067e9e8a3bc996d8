/*
 * Hosts OfflineTestFormFragment, with this activity as its listener, and sends the form it returns
 * to the backend. onOfflineTestFormSubmitted stores the form and calls submitForm. submitForm
 * passes the form to a new TestSeriesViewModel and finishes the screen once the save callback
 * runs.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.doubts.OfflineTestFormFragment;

import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.ngtdvu.eakyxd.R;

import v3.OfflineTestFormListener;

/** Hosts the offline test registration form and sends the filled form to the backend. */
public class OfflineTestFormActivity extends AppCompatActivity implements OfflineTestFormListener {
    public OfflineTestFormModel submittedForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_test_form);
        // Skipped after recreation, when the fragment manager already restores the form.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.offline_form_container, new OfflineTestFormFragment(this))
                    .commitNow();
        }
    }

    @Override
    public void submitForm() {
        new TestSeriesViewModel().submitOfflineTestForm(submittedForm, saved -> finish());
    }

    @Override
    public void onOfflineTestFormSubmitted(OfflineTestFormModel model) {
        submittedForm = model;
        submitForm();
    }
}
