package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Plays a chat attachment (extra "model"). */
public class CustomExoPlayerActivity extends AppCompatActivity {
}
