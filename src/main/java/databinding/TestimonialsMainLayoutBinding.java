/*
 * Wraps the view passed to bind as root and looks up nothing inside it, so callers must find its
 * child views through getRoot themselves.
 */
package databinding;

import android.view.View;

/** Holder of the outer testimonials section. */
public final class TestimonialsMainLayoutBinding {
    public final View root;

    private TestimonialsMainLayoutBinding(View root) {
        this.root = root;
    }

    public static TestimonialsMainLayoutBinding bind(View view) {
        return new TestimonialsMainLayoutBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
