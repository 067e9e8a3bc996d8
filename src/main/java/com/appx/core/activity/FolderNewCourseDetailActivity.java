package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Detail view of a folder course. */
public class FolderNewCourseDetailActivity extends AppCompatActivity {
}
