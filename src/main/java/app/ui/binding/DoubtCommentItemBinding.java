package app.ui.binding;

import android.view.View;

/** A comment row under a doubt. */
public class DoubtCommentItemBinding {
    public final View root;

    public DoubtCommentItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
