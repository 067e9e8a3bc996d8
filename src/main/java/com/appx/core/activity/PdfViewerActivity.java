package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a PDF given by the "url", "title" and "save_flag" extras. */
public class PdfViewerActivity extends AppCompatActivity {
}
