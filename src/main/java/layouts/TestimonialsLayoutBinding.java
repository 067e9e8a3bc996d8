/*
 * Binds a testimonials view by finding its testimonialSlider child once and keeping both; bind is
 * the only way to build one. When the slider is missing, bind throws NullPointerException naming
 * the ID, so a wrong layout fails at bind time instead of on a later use.
 */
package layouts;

import android.view.View;

import com.github.islamkhsh.CardSliderViewPager;
import com.ngtdvu.eakyxd.R;

/** Holder of the testimonials section: its root and the testimonialSlider pager. */
public final class TestimonialsLayoutBinding {
    public final View root;
    public final CardSliderViewPager testimonialSlider;

    private TestimonialsLayoutBinding(View root, CardSliderViewPager testimonialSlider) {
        this.root = root;
        this.testimonialSlider = testimonialSlider;
    }

    public static TestimonialsLayoutBinding bind(View view) {
        CardSliderViewPager testimonialSlider = view.findViewById(R.id.testimonialSlider);
        // findViewById returns null when no view has this ID, which would otherwise surface only
        // on a later use of the slider.
        if (testimonialSlider == null) {
            throw new NullPointerException("Missing required view with ID: testimonialSlider");
        }
        return new TestimonialsLayoutBinding(view, testimonialSlider);
    }

    public View getRoot() {
        return root;
    }
}
