package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A counselling session's page (extra "url"). */
public class CounsellingWebViewActivity extends AppCompatActivity {
}
