package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The feed. */
public class FeedActivity extends AppCompatActivity {
}
