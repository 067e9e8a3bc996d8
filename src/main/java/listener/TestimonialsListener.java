/*
 * Screen callbacks, plus delivery of the testimonial list to show.
 */
package listener;

import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

public interface TestimonialsListener extends ScreenListener {
    void showTestimonials(List<TestimonialsDataModel> testimonials);
}
