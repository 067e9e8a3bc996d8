package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient.Callback;

import java.util.List;

/** Test series from the backend. */
public class TestSeriesViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;

    /** One page of test series from offset start, those whose title equals query when it is not empty. */
    public void fetchAllTestSeries(Callback<List<TestSeriesModel>> listener, int start, String query) {
        BackendClient.list("test_series", Filters.of("title", query == null || query.isEmpty() ? null : query), start, PAGE_SIZE,
                TestSeriesModel.class, listener);
    }

    public void fetchLiveTestSeries(Callback<List<TestSeriesModel>> listener) {
        BackendClient.list("test_series", Filters.of("live", "1"), 0, 0, TestSeriesModel.class, listener);
    }
}
