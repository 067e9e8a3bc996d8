package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A course's doubts. */
public class DoubtActivity extends AppCompatActivity {
}
