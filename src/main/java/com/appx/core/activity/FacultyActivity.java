package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A faculty member's profile (extra "faculty"). */
public class FacultyActivity extends AppCompatActivity {
}
