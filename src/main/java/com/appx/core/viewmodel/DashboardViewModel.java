package com.appx.core.viewmodel;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** Sends a like of the given kind for the item and tells the user once the backend has it. */
    public void getUpdateLikeCount(Context context, String itemId, String type) {
        Map<String, String> like = new HashMap<>();
        like.put("itemId", itemId);
        like.put("type", type);
        BackendClient.create("likes", like, Map.class,
                saved -> Toast.makeText(context, "Liked", Toast.LENGTH_SHORT).show());
    }
}
