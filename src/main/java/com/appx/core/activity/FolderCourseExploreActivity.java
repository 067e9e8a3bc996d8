package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Explore view of a folder course. */
public class FolderCourseExploreActivity extends AppCompatActivity {
}
