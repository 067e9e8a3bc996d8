package app.ui.binding;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class LoadingBinding {
    public final View root;

    public LoadingBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
