package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** PDF notes. */
public class PDFNotesDynamicActivity extends AppCompatActivity {
}
