/*
 * Registers two result launchers in onCreate, before the activity starts, as AndroidX requires.
 * One requests camera permission and the other starts an activity to pick an image; their results
 * go to SignUpResultListener with selectors 0 and 1. The buttons only launch them, and showForm
 * then wires the sign-up button of the layout set here.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ngtdvu.eakyxd.R;

import app.handlers.SignUpResultListener;

/** Sign-up with drop-down extra fields; the photo is a picked image, then cropped; the camera button asks for its permission. */
@SuppressWarnings("unchecked")
public class SignUpWithDropdownExtraFieldsActivity extends SignUpFormActivity {
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Intent> pickImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_images);
        // The raw ActivityResultContract casts are what the unchecked-warning suppression on the
        // class covers.
        cameraPermission = registerForActivityResult((ActivityResultContract) new ActivityResultContracts.RequestPermission(), new SignUpResultListener(this, 0));
        pickImage = registerForActivityResult((ActivityResultContract) new ActivityResultContracts.StartActivityForResult(), new SignUpResultListener(this, 1));
        findViewById(R.id.take_photo).setOnClickListener(v -> cameraPermission.launch("android.permission.CAMERA"));
        findViewById(R.id.pick_image).setOnClickListener(v -> pickImage.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
        showForm();
    }
}
