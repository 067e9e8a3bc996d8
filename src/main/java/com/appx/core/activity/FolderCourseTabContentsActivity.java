package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The contents of a folder course, by tab. */
public class FolderCourseTabContentsActivity extends AppCompatActivity {
}
