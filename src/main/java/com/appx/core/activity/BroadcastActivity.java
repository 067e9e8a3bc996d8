package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The admins' broadcast messages. */
public class BroadcastActivity extends AppCompatActivity {
}
