package app.ui.binding;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class ControlsHolder {
    public final View root;

    public ControlsHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
