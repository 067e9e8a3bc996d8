package app.ui.binding;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class TimerBinding {
    public final View root;

    public TimerBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
