package loaders;

import android.widget.ImageView;

/** Loads the image at a url into a view. */
public interface ImageUrlLoader {
    void loadImage(ImageView imageView, String url);
}
