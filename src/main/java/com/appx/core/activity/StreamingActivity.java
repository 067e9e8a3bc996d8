package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a recorded class. */
public class StreamingActivity extends AppCompatActivity {
}
