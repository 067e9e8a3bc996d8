package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.handlers.BaseActivity;

/** Asks a doubt; an image from the gallery can go with it. */
public class AddDoubtActivity extends BaseActivity {
    public Uri selectedImage;
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
    public final ActivityResultLauncher<Intent> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null) {
                    selectedImage = result.getData().getData();
                }
            });
}
