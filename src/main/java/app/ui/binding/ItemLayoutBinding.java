package app.ui.binding;

import android.view.View;

/** A list row whose layout passes its clicks to the row's action view. */
public final class ItemLayoutBinding {
    public final View root;
    public final View actionView;

    public ItemLayoutBinding(View root, View actionView) {
        this.root = root;
        this.actionView = actionView;
    }
}
