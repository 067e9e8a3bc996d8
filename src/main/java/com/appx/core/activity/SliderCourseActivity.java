package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A course opened from the slider. */
public class SliderCourseActivity extends AppCompatActivity {
}
