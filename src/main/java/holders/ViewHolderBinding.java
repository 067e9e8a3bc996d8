package holders;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class ViewHolderBinding {
    public final View root;
    public View primaryView;
    public View secondaryView;

    public ViewHolderBinding(View root) {
        this.root = root;
    }

    /** An included layout whose two buttons pass their clicks to other views. */
    public ViewHolderBinding(View root, View primaryView, View secondaryView) {
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public View getRoot() {
        return root;
    }
}
