package app.ui.binding;

import android.view.View;

/** A course card: tapping the card opens a free course, the buy button buys a paid one. */
public class CourseItemBinding {
    public final View root;
    public final View buyButton;

    public CourseItemBinding(View root, View buyButton) {
        this.root = root;
        this.buyButton = buyButton;
    }
}
