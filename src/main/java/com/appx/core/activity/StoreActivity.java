package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The store. */
public class StoreActivity extends AppCompatActivity {
}
