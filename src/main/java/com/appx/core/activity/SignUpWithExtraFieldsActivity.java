/*
 * Registers three launchers in onCreate. Results of the storage-permission request and of a taken
 * picture go to SignUpImageResultHandler with selectors 0 and 1, while a content pick starts
 * CropImageActivity directly. A crop started this way returns with CropImage's request code, which
 * SignUpFormActivity.onActivityResult turns into the photo bytes.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.handlers.SignUpImageResultHandler;
import utils.AppUtils;
import utils.InputUtils;

import java.io.File;

/**
 * Sign-up with extra fields; the photo is picked once storage is permitted, or taken with the camera once it is permitted
 * (into a content URI of the app's FileProvider), then cropped.
 */
public class SignUpWithExtraFieldsActivity extends SignUpFormActivity {
    public static int classInitTrigger;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<String> pickImage;
    public ActivityResultLauncher<Uri> takePhoto;
    public String takePhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_images);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SignUpImageResultHandler(this, 0));
        takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), new SignUpImageResultHandler(this, 1));
        pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), picked -> {
            // GetContent yields null when the user backs out, and in that case no crop starts.
            if (picked != null) {
                startActivityForResult(new Intent(this, CropImageActivity.class).putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE,
                        InputUtils.bundleOf(CropImage.CROP_IMAGE_EXTRA_SOURCE, picked)), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        });
        findViewById(R.id.pick_image).setOnClickListener(v -> AppUtils.requestStoragePermission(readStoragePermission));
        findViewById(R.id.take_photo).setOnClickListener(v -> {
            // When checkCameraPermission answers false, the click does nothing further.
            if (!AppUtils.checkCameraPermission(this)) {
                return;
            }
            // The file name is fixed, so each new photo is written over the previous one in the
            // cache directory.
            File photo = new File(getCacheDir(), "sign_up_photo.jpg");
            takePhotoPath = photo.getPath();
            // FileProvider.getUriForFile throws IllegalArgumentException unless the authority, the
            // package name plus ".fileprovider", is declared and its paths cover the cache
            // directory.
            takePhoto.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo));
        });
        showForm();
    }
}
