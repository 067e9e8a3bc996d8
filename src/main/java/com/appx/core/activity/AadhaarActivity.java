/*
 * Lets the signed-in user send an identity card to the backend, either as a camera photo written
 * to a cache file or as any file picked from the device. The camera and picker results each go to
 * their own handler. A crop result arrives in onActivityResult, where the cropped image is
 * previewed and passed to upload. upload reads the bytes, Base64-encodes them and posts one record
 * to the identity_cards collection, then shows the sent message in the status text.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.appx.core.viewmodel.BackendClient;
import com.google.firebase.components.ComponentCallbackHub;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.binding.AadhaarBinding;
import utils.AppUtils;
import utils.LoginManager;

/**
 * Uploads a photo (taken, then cropped) or a picked image or PDF of the user's identity card; the choice is previewed
 * and sent to the backend for the signed-in user.
 */
public class AadhaarActivity extends AppCompatActivity {
    public String fileExtension;
    public String takePhotoPath;
    public Uri pdfUri;
    public AadhaarBinding binding;
    /**
     * The camera writes the photo to the Uri passed at launch, so takePhotoPath is set just before
     * each launch.
     */
    public final ActivityResultLauncher<Uri> takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ComponentCallbackHub(this, 0));
    public final ActivityResultLauncher<String> pickFile = registerForActivityResult(new ActivityResultContracts.GetContent(), new u0.ScreenCallbackHub(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AadhaarBinding.setContentView(this);
        findViewById(R.id.take_photo).setOnClickListener(view -> {
            if (!AppUtils.checkCameraPermission(this)) {
                return;
            }
            // Every photo uses the same cache file name, so a new photo overwrites the previous
            // one.
            takePhotoPath = new File(getCacheDir(), "identity_card.jpg").getPath();
            takePhoto.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(takePhotoPath)));
        });
        findViewById(R.id.pick_file).setOnClickListener(view -> pickFile.launch("*/*"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled here. A cancelled crop or any other request
        // code leaves the upload options on screen.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            binding.uploadOptionsLayout.setVisibility(View.GONE);
            binding.previewImage.setVisibility(View.VISIBLE);
            ((ImageView) binding.previewImage).setImageURI(CropImage.getActivityResult(data).getUri());
            upload(CropImage.getActivityResult(data).getUri());
        }
    }

    /** Sends the chosen card (Base64, with its extension), when it can be read, to the backend for the signed-in user. */
    public void upload(Uri card) {
        // If the bytes can't be read, the upload ends without any message to the user.
        byte[] file = AppUtils.readBytes(this, card);
        if (file == null) {
            return;
        }
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, String> record = new LinkedHashMap<>();
        record.put("userId", new LoginManager(this).getUserId());
        record.put("fileExtension", fileExtension);
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inserted.
        record.put("file", Base64.encodeToString(file, Base64.NO_WRAP));
        BackendClient.create("identity_cards", record, JsonObject.class,
                saved -> ((TextView) findViewById(R.id.upload_status)).setText(R.string.identity_card_sent));
    }
}
