package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A subjective test. */
public class TestSubjectiveActivity extends AppCompatActivity {
}
