package app.ui.binding;

import android.view.View;

/** A list row with a button that passes its clicks to the row. */
public final class ItemButtonBinding {
    public final View root;

    public ItemButtonBinding(View root) {
        this.root = root;
    }
}
