package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The chat with the app's admins. */
public class AdminUserChatActivity extends AppCompatActivity {
}
