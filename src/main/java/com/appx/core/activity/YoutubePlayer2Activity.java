package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A YouTube video inside the app. */
public class YoutubePlayer2Activity extends AppCompatActivity {
}
