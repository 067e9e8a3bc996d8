package app.doubts;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import utils.InputUtils;

/** Results of the doubts screen's media launchers: 0 permission, 1 picked image (sent to the crop screen), 2 photo taken. */
public final class MediaResultCallback<O> implements ActivityResultCallback<O> {
    private final CustomDoubtsFragment fragment;
    private final int kind;

    public MediaResultCallback(CustomDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
        if (kind == 0 && !Boolean.TRUE.equals(result)) {
            Toast.makeText(fragment.requireContext(), "Permission required", Toast.LENGTH_SHORT).show();
        } else if (kind == 1 && result != null) {
            Intent crop = new Intent(fragment.requireContext(), CropImageActivity.class).putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE,
                    InputUtils.bundleOf(CropImage.CROP_IMAGE_EXTRA_SOURCE, result));
            fragment.startActivityForResult(crop, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
