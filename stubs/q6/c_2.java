// Stands in for a chat view's image loader callback (shrunk name): loads the image at a url into a view.
package q6;

import android.widget.ImageView;

public interface c_2 {
    void d(ImageView imageView, String url);
}
