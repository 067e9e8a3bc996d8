package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.ngtdvu.eakyxd.R;

/** Holder of an included layout of the binding classes; the like layout's button when it has one. */
public class LikeLayoutBinding {
    public final View root;
    public final ImageView likeButton;

    public LikeLayoutBinding(View root) {
        this.root = root;
        this.likeButton = root.findViewById(R.id.like_button);
    }

    public static LikeLayoutBinding bind(View root) {
        return new LikeLayoutBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
