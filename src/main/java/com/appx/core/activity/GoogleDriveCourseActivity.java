package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;

import app.fragments.GoogleDriveCategoryFragment;

/** Google Drive courses by category; a callback can be requested. */
public class GoogleDriveCourseActivity extends AppCompatActivity {
    public Dialog callbackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        layout.setId(R.id.layout);
        setContentView(layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layout, new GoogleDriveCategoryFragment()).commit();
        }
    }
}
