package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.TestPassViewModel;

/** The user's test passes, under the title the extra "title" names; pulling down reloads them. */
public class TestPassActivity extends ContentListActivity {
    public TestPassViewModel testPassViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        testPassViewModel = new ViewModelProvider(this).get(TestPassViewModel.class);
        showRefreshList(new u0.ScreenCallbackHub(this, 12));
    }
}
