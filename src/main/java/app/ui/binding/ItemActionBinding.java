package app.ui.binding;

import android.view.View;

/** A list row handled as a whole. */
public final class ItemActionBinding {
    public final View root;

    public ItemActionBinding(View root) {
        this.root = root;
    }
}
