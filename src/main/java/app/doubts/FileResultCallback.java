package app.doubts;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.ImageHelperViewModel;

/**
 * Results of the doubts screen's file launchers: 0 permission (granted: pick a file), 1 picked file (sent to the backend,
 * then posted with the doubt at its address).
 */
public final class FileResultCallback<O> implements ActivityResultCallback<O> {
    private final CustomDoubtsFragment fragment;
    private final int kind;

    public FileResultCallback(CustomDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
        if (kind == 0 && Boolean.TRUE.equals(result)) {
            fragment.getFilePickLauncher().launch("*/*");
        } else if (kind == 0) {
            Toast.makeText(fragment.requireContext(), "Permission required", Toast.LENGTH_SHORT).show();
        } else if (kind == 1 && result != null) {
            new ViewModelProvider(fragment).get(ImageHelperViewModel.class).upload(fragment.requireContext(), (Uri) result,
                    fragment::onFileSelected);
        }
    }
}
