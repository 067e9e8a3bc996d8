package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.viewmodel.TestOmrViewModel;

/** The instructions before an OMR test; its start button opens the answer sheet. */
public class TestOmrInstructionsActivity extends AppCompatActivity {
    public TestOmrViewModel testOmrViewModel = new TestOmrViewModel();
}
