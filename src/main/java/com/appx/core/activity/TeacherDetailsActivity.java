package com.appx.core.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/** A teacher's details; a callback can be requested. */
public class TeacherDetailsActivity extends AppCompatActivity {
    public Dialog dialog;
}
