package web;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class WebHolder {
    public final View root;

    public WebHolder(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
