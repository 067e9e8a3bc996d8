package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Lists the top scorers of the OMR test given by the "test_id" extra. */
public class TestOmrTopScorersActivity extends AppCompatActivity {
}
