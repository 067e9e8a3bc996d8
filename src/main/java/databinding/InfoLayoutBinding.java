/*
 * Wraps one already-inflated view without looking up any of its children; bind only builds the
 * holder, and getRoot returns that same view.
 */
package databinding;

import android.view.View;

/** Holder of the store's info section. */
public final class InfoLayoutBinding {
    public final View root;

    private InfoLayoutBinding(View root) {
        this.root = root;
    }

    public static InfoLayoutBinding bind(View view) {
        return new InfoLayoutBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
