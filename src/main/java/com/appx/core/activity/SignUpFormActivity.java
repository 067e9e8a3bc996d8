package com.appx.core.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.appx.core.model.UserModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.handlers.BaseActivity;

/**
 * What both sign-up screens share: the name, the cropped photo (crop result 203) that is shown and sent with the new
 * user, and signing that user in.
 */
public class SignUpFormActivity extends BaseActivity {
    public byte[] photo;

    /** Wires the form; call after the layout is set. */
    protected void showForm() {
        findViewById(R.id.sign_up).setOnClickListener(v -> signUp());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            photo = read(CropImage.getActivityResult(data).b);
            if (photo != null) {
                ((ImageView) findViewById(R.id.photo)).setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
            }
        }
    }

    private void signUp() {
        String name = ((EditText) findViewById(R.id.name_input)).getText().toString().trim();
        String photoData = photo == null ? null : Base64.encodeToString(photo, Base64.NO_WRAP);
        UserModel user = new UserModel(getIntent().getStringExtra("phone"), name, photoData);
        BackendClient.create("users", user, UserModel.class, created -> {
            loginManager.signIn(created.getId(), created.getName());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    private byte[] read(Uri picture) {
        try (InputStream in = getContentResolver().openInputStream(picture)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
