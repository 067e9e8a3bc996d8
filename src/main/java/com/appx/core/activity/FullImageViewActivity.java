package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows one image full screen (extra "image"). */
public class FullImageViewActivity extends AppCompatActivity {
}
