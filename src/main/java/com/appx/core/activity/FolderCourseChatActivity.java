package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The chat of a folder course. */
public class FolderCourseChatActivity extends AppCompatActivity {
}
