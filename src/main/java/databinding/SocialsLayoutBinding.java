/*
 * Holds a single given view as root; bind wraps it with no child lookups, and getRoot hands the
 * same view back.
 */
package databinding;

import android.view.View;

/** Holder of the social links section. */
public final class SocialsLayoutBinding {
    public final View root;

    private SocialsLayoutBinding(View root) {
        this.root = root;
    }

    public static SocialsLayoutBinding bind(View view) {
        return new SocialsLayoutBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
