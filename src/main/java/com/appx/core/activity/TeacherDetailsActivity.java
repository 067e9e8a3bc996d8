package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ClickDispatcher;
import app.helpers.CourseDialogs;

/** A teacher's details (extra "name", shown as the title); a callback can be requested. */
public class TeacherDetailsActivity extends AppCompatActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("name"));
        setContentView(CourseDialogs.callbackButton(this, phone -> new ClickDispatcher(this, phone, 12), shown -> dialog = shown));
    }
}
