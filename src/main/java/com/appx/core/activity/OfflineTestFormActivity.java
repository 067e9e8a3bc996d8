package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The form a learner fills to take a test series offline. */
public class OfflineTestFormActivity extends AppCompatActivity {
}
