package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.ngtdvu.eakyxd.R;

import app.handlers.SignUpImageResultHandler;
import utils.AppUtils;

import java.io.File;

/** Sign-up with extra fields; the photo is taken with the camera (into a content URI of the app's FileProvider), then cropped. */
public class SignUpWithExtraFieldsActivity extends SignUpFormActivity {
    public static int classInitTrigger;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Uri> takePhoto;
    public String takePhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_images);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpImageResultHandler(this, 0));
        takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), new SignUpImageResultHandler(this, 1));
        findViewById(R.id.pick_image).setOnClickListener(v -> AppUtils.requestStoragePermission(readStoragePermission));
        findViewById(R.id.take_photo).setOnClickListener(v -> {
            File photo = new File(getCacheDir(), "sign_up_photo.jpg");
            takePhotoPath = photo.getPath();
            takePhoto.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo));
        });
        showForm();
    }
}
