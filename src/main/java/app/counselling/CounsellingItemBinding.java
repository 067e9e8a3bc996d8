/*
 * Wraps a counselling row's root view, which getRoot returns unchanged.
 */
package app.counselling;

import android.view.View;

/** A counselling row. */
public class CounsellingItemBinding {
    public final View root;

    public CounsellingItemBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
