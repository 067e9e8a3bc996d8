package app.doubts;

import android.view.View;

import com.theartofdev.edmodo.cropper.CropImage;

/** Proceed/upload button of several fragments; kind 1 opens the crop screen for the doubt's image. */
public final class ProceedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProceedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CustomDoubtsFragment fragment = (CustomDoubtsFragment) target;
            CropImage.activity().start(fragment.requireContext(), fragment);
        }
    }
}
