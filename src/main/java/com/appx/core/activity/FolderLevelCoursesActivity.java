package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The courses of a folder level. */
public class FolderLevelCoursesActivity extends AppCompatActivity {
}
