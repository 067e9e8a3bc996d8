package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Searches the courses (extras "showOnlyFolder", "ScreenName"). */
public class SearchActivity extends AppCompatActivity {
}
