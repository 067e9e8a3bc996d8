package com.appx.core.activity;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/** Uploads a photo or PDF of the user's identity card. */
public class AadhaarActivity extends AppCompatActivity {
    public String fileExtension;
    public String takePhotoPath;
    public Uri pdfUri;
}
