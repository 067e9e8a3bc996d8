package app.ui.binding;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class ChipHolder {
    public final View root;

    public ChipHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
