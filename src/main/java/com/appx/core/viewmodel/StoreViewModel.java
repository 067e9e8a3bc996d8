package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.StudyPassCallback;
import app.callback.StudyPassSliderCallback;
import listener.ProductsListener;

/** The store's products, a page at a time; the study passes and their sliders, kept for the next visit. */
public class StoreViewModel extends ViewModel {
    public static final int PAGE_SIZE = 10;

    private List<SliderModel> studyPassSliders = new ArrayList<>();
    private List<StudyPassDataModel> cachedStackList = new ArrayList<>();

    /** Asks for the page of products starting at offset; showLoading marks the wait on the screen. */
    public void fetchProducts(ProductsListener listener, int offset, boolean showLoading) {
        if (showLoading) {
            listener.setLoading(true);
        }
        BackendClient.list("products", null, offset, PAGE_SIZE, ProductDataItem.class, new BackendClient.Callback<List<ProductDataItem>>() {
            @Override
            public void onSuccess(List<ProductDataItem> products) {
                if (showLoading) {
                    listener.setLoading(false);
                }
                listener.showProducts(products);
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

    public void fetchStudyPassSlider(StudyPassSliderCallback callback, boolean refresh) {
        BackendClient.list("sliders", null, 0, 0, SliderModel.class, sliders -> {
            studyPassSliders = sliders;
            callback.setSliders(sliders);
        });
    }

    public List<SliderModel> getSliderData() {
        return studyPassSliders;
    }

    /** Asks for page {@code page} of the study passes, PAGE_SIZE a page; the first page is kept. */
    public void getStackList(StudyPassCallback callback, int page) {
        BackendClient.list("study_passes", null, page * PAGE_SIZE, PAGE_SIZE, StudyPassDataModel.class, passes -> {
            if (page == 0) {
                cachedStackList = passes;
            }
            callback.showStudyPassStack(new ArrayList<>(passes));
        });
    }

    public List<StudyPassDataModel> getCachedStackList() {
        return cachedStackList;
    }
}
