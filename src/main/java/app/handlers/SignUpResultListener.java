/*
 * Receives two kinds of activity results for the sign-up screen with extra fields, and the variant
 * chooses how the result object is cast. Variant 0 treats it as the Boolean outcome of a camera
 * permission request. Any other variant treats it as an ActivityResult from picking an image and
 * forwards the picked Uri to the crop screen with guidelines on. Each instance must therefore be
 * registered with the matching contract, a permission request for variant 0 and a result-returning
 * launch otherwise, or the cast fails.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import utils.InputUtils;
import intrinsics.KotlinUtils;

public final class SignUpResultListener implements ActivityResultCallback<Object> {
    public final int variant;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpResultListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int variant) {
        this.variant = variant;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
                // The cast requires a Boolean; a null result would throw when it is unboxed below.
                Boolean bool = (Boolean) obj;
                KotlinUtils.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity, "this$0");
                // A denial shows a toast and requests the permission again, unless the user chose
                // not to be asked again. A grant does nothing here.
                if (!bool.booleanValue()) {
                    Toast.makeText(signUpWithDropdownExtraFieldsActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    // The launcher must be set on the activity before a denial arrives; a null
                    // launcher ends in the uninitialized-property helper and throw null, and
                    // nothing is relaunched.
                    ActivityResultLauncher<String> cameraPermission = signUpWithDropdownExtraFieldsActivity.cameraPermission;
                    if (cameraPermission != null) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(signUpWithDropdownExtraFieldsActivity, "android.permission.CAMERA")) {
                            cameraPermission.launch("android.permission.CAMERA");
                        }
                        return;
                    } else {
                        KotlinUtils.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity2 = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                KotlinUtils.checkNotNullParameter(signUpWithDropdownExtraFieldsActivity2, "this$0");
                // A missing result intent returns without any message, while an intent that
                // carries no data Uri shows the failure toast.
                Intent intent = activityResult.getData();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        // The options are set before validate runs, and the Uri and the options
                        // then travel together in one bundle under the extra key CropImageActivity
                        // is started with.
                        CropImageOptions cropOptions = new CropImageOptions();
                        cropOptions.h = true;
                        cropOptions.guidelines = CropImageView.Guidelines.ON;
                        cropOptions.validate();
                        cropOptions.validate();
                        Intent intent2 = new Intent();
                        intent2.setClass(signUpWithDropdownExtraFieldsActivity2, CropImageActivity.class);
                        intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", InputUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", data, "CROP_IMAGE_EXTRA_OPTIONS", cropOptions));
                        // The cropped result comes back to the activity's onActivityResult with
                        // request code 203, not to this callback.
                        signUpWithDropdownExtraFieldsActivity2.startActivityForResult(intent2, 203);
                        return;
                    }
                    Toast.makeText(signUpWithDropdownExtraFieldsActivity2, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
