package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays an embedded video in a web view. */
public class WebViewPlayerActivity extends AppCompatActivity {
    public boolean isReady;
}
