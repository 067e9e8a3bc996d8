package app.ui.binding;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class ReportDetailBinding {
    public final View root;

    public ReportDetailBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
