package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

import listener.SliderListener;
import listener.TestimonialsListener;

/** The home and store dashboards' data, shared by the fragments of one activity: sliders and testimonials. */
public class DashboardViewModel extends ViewModel {
    private List<SliderModel> sliderData = new ArrayList<>();

    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    /** Fetches the sliders, keeps them and tells the listener to draw them; showLoading marks the wait. */
    public void fetchSliderData(SliderListener listener, boolean showLoading) {
        if (showLoading) {
            listener.setLoading(true);
        }
        BackendClient.list("sliders", null, 0, 0, SliderModel.class, new BackendClient.Callback<List<SliderModel>>() {
            @Override
            public void onSuccess(List<SliderModel> sliders) {
                sliderData = sliders;
                if (showLoading) {
                    listener.setLoading(false);
                }
                listener.loadSliders();
            }

            @Override
            public void onError(String message) {
                if (showLoading) {
                    listener.setLoading(false);
                }
                listener.onStatusResult(false, message);
            }
        });
    }

    public void getTestimonials(TestimonialsListener listener) {
        BackendClient.list("testimonials", null, 0, 0, TestimonialsDataModel.class, new BackendClient.Callback<List<TestimonialsDataModel>>() {
            @Override
            public void onSuccess(List<TestimonialsDataModel> testimonials) {
                listener.showTestimonials(testimonials);
            }

            @Override
            public void onError(String message) {
                listener.onStatusResult(false, message);
            }
        });
    }
}
