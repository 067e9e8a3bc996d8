package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A web page inside the app. */
public class WebViewActivity extends AppCompatActivity {
}
