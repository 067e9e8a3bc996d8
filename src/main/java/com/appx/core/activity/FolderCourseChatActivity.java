package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A folder course's chat room. */
public class FolderCourseChatActivity extends AppCompatActivity {
}
