package app.doubts;

import android.content.Context;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.ImageHelperViewModel;
import com.ngtdvu.eakyxd.R;

import java.io.File;

import utils.AppUtils;

/**
 * Buttons of the doubts screen: 0 posts the doubt with the picked image (sent to the backend first) and recorded audio,
 * 1 clears the recorded audio, 2 takes a photo (once the camera is permitted, into a content URI of the app's
 * FileProvider), 3 picks a file to post with the doubt.
 */
public final class DoubtClickListener implements View.OnClickListener {
    private final CustomDoubtsFragment fragment;
    private final int kind;

    public DoubtClickListener(CustomDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            String audio = fragment.getAudioPath();
            new ViewModelProvider(fragment).get(ImageHelperViewModel.class).upload(fragment.requireContext(),
                    fragment.getUploadedImageUri(), image -> fragment.postDoubt(image, audio == null ? "" : audio));
        } else if (kind == 1) {
            fragment.requireView().findViewById(R.id.audio_layout).setVisibility(View.GONE);
        } else if (kind == 2 && AppUtils.checkCameraPermission(fragment.requireActivity())) {
            Context context = fragment.requireContext();
            fragment.setCaptureUri(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    new File(context.getCacheDir(), "doubt_photo.jpg")));
            fragment.getMediaCaptureLauncher().launch(fragment.getCaptureUri());
        } else if (kind == 3) {
            AppUtils.requestStoragePermission(fragment.getFileRequestLauncher());
        }
    }
}
