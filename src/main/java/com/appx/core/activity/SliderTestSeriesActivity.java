package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A test series opened from the slider. */
public class SliderTestSeriesActivity extends AppCompatActivity {
}
