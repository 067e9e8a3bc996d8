/*
 * Loads a test's sections through a view model and shows them in the inherited refreshable list.
 * Changes to the view model's section data are observed and passed to this activity's onSuccess.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.TestSectionViewModel;

/** The sections of a test (extra "testid"); pulling down reloads them. */
public class TestSectionActivity extends ContentListActivity {
    public TestSectionViewModel viewModel;
    public String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read into a field before the refresh list is set up.
        testId = getIntent().getStringExtra("testid");
        viewModel = new ViewModelProvider(this).get(TestSectionViewModel.class);
        viewModel.sections.observe(this, this::onSuccess);
        showRefreshList(new u0.ScreenCallbackHub(this, 13));
    }
}
