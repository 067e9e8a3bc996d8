package app.ui.binding;

import android.view.View;

/** A list row whose card passes its clicks to the row's action view. */
public final class ItemBinding {
    public final View root;
    public final View actionView;

    public ItemBinding(View root, View actionView) {
        this.root = root;
        this.actionView = actionView;
    }
}
