package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.firebase.components.a_2;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import app.ui.binding.AadhaarBinding;
import utils.AppUtils;

/** Uploads a photo (taken, then cropped) or a picked image or PDF of the user's identity card; the choice is previewed. */
public class AadhaarActivity extends AppCompatActivity {
    public String fileExtension;
    public String takePhotoPath;
    public Uri pdfUri;
    public AadhaarBinding binding;
    public final ActivityResultLauncher<Uri> takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), new a_2(this, 0));
    public final ActivityResultLauncher<String> pickFile = registerForActivityResult(new ActivityResultContracts.GetContent(), new u0.b_2(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AadhaarBinding.setContentView(this);
        findViewById(R.id.take_photo).setOnClickListener(view -> {
            if (!AppUtils.checkCameraPermission(this)) {
                return;
            }
            takePhotoPath = new File(getCacheDir(), "identity_card.jpg").getPath();
            takePhoto.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(takePhotoPath)));
        });
        findViewById(R.id.pick_file).setOnClickListener(view -> pickFile.launch("*/*"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            binding.uploadOptionsLayout.setVisibility(View.GONE);
            binding.previewImage.setVisibility(View.VISIBLE);
            ((ImageView) binding.previewImage).setImageURI(CropImage.getActivityResult(data).b);
        }
    }
}
