/*
 * Handles the results of three launchers, chosen by kind: permission, image picked, or photo
 * taken. A granted permission starts the fragment's image picker. A picked or captured image goes
 * to crop, which starts the crop activity for a result on the fragment, so the cropped image comes
 * back through that fragment.
 */
package app.doubts;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import utils.InputUtils;

/**
 * Results of the doubts screen's media launchers: 0 permission (granted: pick an image), 1 picked image and 2 photo
 * taken (each sent to the crop screen).
 */
public final class MediaResultCallback<O> implements ActivityResultCallback<O> {
    private final CustomDoubtsFragment fragment;
    private final int kind;

    public MediaResultCallback(CustomDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
        if (kind == 0) {
            // Any result other than TRUE, including null, counts as a denial.
            if (Boolean.TRUE.equals(result)) {
                fragment.getMediaPickLauncher().launch("image/*");
            } else {
                Toast.makeText(fragment.requireContext(), "Permission required", Toast.LENGTH_SHORT).show();
            }
        } else if (kind == 1 && result != null) {
            crop((Uri) result);
        } else if (kind == 2 && Boolean.TRUE.equals(result)) {
            // The capture result is only a success flag; the photo itself is at the Uri the
            // fragment supplied for the capture.
            crop(fragment.getCaptureUri());
        }
    }

    private void crop(Uri image) {
        // The source Uri travels inside a bundle stored under the crop library's extra key.
        Intent crop = new Intent(fragment.requireContext(), CropImageActivity.class).putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE,
                InputUtils.bundleOf(CropImage.CROP_IMAGE_EXTRA_SOURCE, image));
        fragment.startActivityForResult(crop, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
