package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The trending market news. */
public class TrendingNewsListActivity extends AppCompatActivity {
}
