// Stands in for androidx.viewbinding.ViewBindings (findChildViewById) under a hand-given name in a shrunk package.
package y5;

import android.view.View;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return f.m(rootView, id);
    }
}
