package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Chat between the user and the admin. */
public class AdminUserChatActivity extends AppCompatActivity {
}
