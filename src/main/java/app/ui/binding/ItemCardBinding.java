package app.ui.binding;

import android.view.View;

/** A card row handled as a whole. */
public final class ItemCardBinding {
    public final View root;

    public ItemCardBinding(View root) {
        this.root = root;
    }
}
