package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.AadhaarBinding;

/** Uploads a photo or PDF of the user's identity card. */
public class AadhaarActivity extends AppCompatActivity {
    public String fileExtension;
    public String takePhotoPath;
    public Uri pdfUri;
    public AadhaarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AadhaarBinding.setContentView(this);
    }
}
