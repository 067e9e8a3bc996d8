package cards;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class CardSliderLayoutBinding {
    public final View root;

    public CardSliderLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
