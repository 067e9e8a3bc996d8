package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Test series. */
public class TestSeriesActivity extends AppCompatActivity {
}
