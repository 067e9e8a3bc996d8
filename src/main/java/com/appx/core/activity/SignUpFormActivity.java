package com.appx.core.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.appx.core.model.UserModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImage;

import app.handlers.BaseActivity;
import utils.AppUtils;

/**
 * What both sign-up screens share: the name, the cropped photo (crop result 203) that is shown and sent with the new
 * user, and signing that user in (home gets the app link the screen was started with).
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
            photo = AppUtils.readBytes(this, CropImage.getActivityResult(data).getUri());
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
            startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
            finish();
        });
    }
}
