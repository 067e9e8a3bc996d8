package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Test passes. */
public class TestPassActivity extends AppCompatActivity {
}
