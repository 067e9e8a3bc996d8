package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Time-table videos. */
public class TimeTableVideoActivity extends AppCompatActivity {
}
