package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.viewmodel.TestOmrViewModel;

/** The OMR answer sheet of a test. */
public class TestOmrMainActivity extends AppCompatActivity {
    public TestOmrViewModel testOmrViewModel = new TestOmrViewModel();
}
