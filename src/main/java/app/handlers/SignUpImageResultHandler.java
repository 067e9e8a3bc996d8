/*
 * Handles two kinds of activity-result callback for the sign-up screen, picking one by the mode
 * fixed at construction. With mode 0 the Boolean result is the answer to a storage-permission
 * request, and a grant launches the activity's image picker. With any other mode it tells whether
 * a photo was taken; a successful photo becomes a file Uri that is sent to the cropping activity.
 * Both paths read launchers or a path the activity must set before the callback fires.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import intrinsics.KotlinUtils;
import utils.AppUtils;
import utils.InputUtils;

import java.io.File;

public final class SignUpImageResultHandler implements ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 for the permission answer, any other value for the
     * photo result. It is fixed for the handler's lifetime.
     */
    public final int mode;
    public final SignUpWithExtraFieldsActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int initTrigger = SignUpWithExtraFieldsActivity.classInitTrigger;
                KotlinUtils.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // A denied permission shows a short toast and asks again at once, unless the user
                // chose not to be asked again. A granted one opens the picker.
                if (!bool.booleanValue()) {
                    Toast.makeText(signUpWithExtraFieldsActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    // readStoragePermission must be set before a denial arrives; when it is null
                    // the branch ends by throwing instead of asking again.
                    ActivityResultLauncher<String> launcher = signUpWithExtraFieldsActivity.readStoragePermission;
                    if (launcher != null) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(signUpWithExtraFieldsActivity, AppUtils.storagePermission())) {
                            AppUtils.requestStoragePermission(launcher);
                        }
                        return;
                    } else {
                        KotlinUtils.throwUninitializedProperty("readStoragePermission");
                        throw null;
                    }
                }
                // Reached only on a grant. The picker is asked for any image MIME type, so its
                // result goes to whatever callback the activity registered for pickImage.
                signUpWithExtraFieldsActivity.pickImage.launch("image/*");
                return;
            default:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int initTrigger2 = SignUpWithExtraFieldsActivity.classInitTrigger;
                KotlinUtils.checkNotNullParameter(signUpWithExtraFieldsActivity2, "this$0");
                // Unlike mode 0, this branch null-checks the Boolean before unboxing it.
                KotlinUtils.checkNotNull(bool2);
                if (!bool2.booleanValue()) {
                    Toast.makeText(signUpWithExtraFieldsActivity2, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                }
                // takePhotoPath names the file read here; it must be set before this callback
                // runs, or the branch throws.
                String photoPath = signUpWithExtraFieldsActivity2.takePhotoPath;
                if (photoPath != null) {
                    Uri fromFile = Uri.fromFile(new File(photoPath));
                    KotlinUtils.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                    CropImageOptions options = new CropImageOptions();
                    options.h = true;
                    // The cropper draws guidelines over the crop area all the time rather than
                    // only while the user drags.
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    // The source Uri and the options travel inside one nested Bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE. startActivityForResult sends the cropped result
                    // back to the sign-up activity's onActivityResult with request code 203, so
                    // that code must match the activity's check.
                    Intent intent = new Intent();
                    intent.setClass(signUpWithExtraFieldsActivity2, CropImageActivity.class);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                            InputUtils.bundleOf("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", options));
                    signUpWithExtraFieldsActivity2.startActivityForResult(intent, 203);
                    return;
                }
                KotlinUtils.throwUninitializedProperty("takePhotoPath");
                throw null;
        }
    }

    public SignUpImageResultHandler(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int mode) {
        this.mode = mode;
        this.activity = signUpWithExtraFieldsActivity;
    }
}
