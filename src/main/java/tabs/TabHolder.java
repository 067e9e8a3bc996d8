package tabs;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class TabHolder {
    public final View root;

    public TabHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
