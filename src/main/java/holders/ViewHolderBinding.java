package holders;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class ViewHolderBinding {
    public final View root;

    public ViewHolderBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
