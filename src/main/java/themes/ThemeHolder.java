package themes;

import android.view.View;

/** Holder of the included theme layout of the home screen bindings. */
public class ThemeHolder {
    public final View root;

    public ThemeHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
