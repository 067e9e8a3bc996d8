/*
 * Handles a click by kind. Kind 1 asks for storage permission through the doubts fragment's media
 * launcher. Kind 8 reads the offline test form fields into the form model and submits it. Any
 * other kind does nothing. target must be the fragment type its kind expects, or the cast throws.
 */
package app.doubts;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.OfflineTestFormModel;

import app.ui.binding.FragmentCustomDoubtsBinding;
import utils.AppUtils;

/**
 * Proceed/upload button of several fragments; kind 1 asks for the media permission before the doubt's image is picked, kind 8 checks
 * and submits the offline test form.
 */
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
            AppUtils.requestStoragePermission(((CustomDoubtsFragment) target).getMediaRequestLauncher());
        } else if (kind == 8) {
            OfflineTestFormFragment fragment = (OfflineTestFormFragment) target;
            FragmentCustomDoubtsBinding binding = fragment.binding;
            OfflineTestFormModel form = fragment.formModel;
            String mobile = binding.mobile.getText().toString().trim();
            // Both numbers are trimmed before the comparison. On a mismatch, the form model is
            // left untouched and nothing is submitted.
            if (!mobile.equals(binding.confirmMobile.getText().toString().trim())) {
                Toast.makeText(fragment.requireActivity(), "Mobile numbers do not match", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every field is trimmed before it is stored.
            form.setFullName(binding.fullName.getText().toString().trim());
            form.setCareOf(binding.careOf.getText().toString().trim());
            form.setMobile(mobile);
            form.setEmail(binding.email.getText().toString().trim());
            form.setAddress(binding.address.getText().toString().trim());
            // Runs only after all five setters, so submitForm sees the complete form.
            fragment.submitForm();
        }
    }
}
