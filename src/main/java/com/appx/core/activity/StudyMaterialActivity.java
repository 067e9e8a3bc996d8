package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Study material: books and notes. */
public class StudyMaterialActivity extends AppCompatActivity {
}
