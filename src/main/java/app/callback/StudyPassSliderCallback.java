/*
 * Callback with one method that takes the slider list and a no-argument loadSliderData.
 */
package app.callback;

import com.appx.core.model.SliderModel;

import java.util.List;

/** Receives the study-pass sliders. */
public interface StudyPassSliderCallback {
    void setSliders(List<SliderModel> sliders);

    void loadSliderData();
}
