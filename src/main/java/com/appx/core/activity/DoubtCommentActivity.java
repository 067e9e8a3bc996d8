package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The comments of the doubt saved under "SELECTED_DOUBT". */
public class DoubtCommentActivity extends AppCompatActivity {
}
