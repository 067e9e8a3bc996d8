package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ngtdvu.eakyxd.R;

import app.handlers.BaseActivity;
import app.handlers.SignUpImageResultHandler;
import utils.AppUtils;

import java.io.File;

/** Sign-up with extra fields; an image field is filled from a photo taken with the camera. */
public class SignUpWithExtraFieldsActivity extends BaseActivity {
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
            takePhoto.launch(Uri.fromFile(photo));
        });
    }
}
