/*
 * Builds a bare ImageView in code and passes it, with the "url" argument, to
 * ComponentCallbackHub.loadImage.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.firebase.components.ComponentCallbackHub;

/** Shows one image, given by its url in the "url" argument. */
public class ImageViewerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(requireContext());
        // requireArguments throws IllegalStateException when the fragment was made without
        // arguments.
        new ComponentCallbackHub(this, 0).loadImage(imageView, requireArguments().getString("url"));
        return imageView;
    }
}
