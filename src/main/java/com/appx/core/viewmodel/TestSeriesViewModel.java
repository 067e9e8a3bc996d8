package com.appx.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BackendClient.Callback;
import com.google.gson.Gson;

import java.util.List;

/** Test series from the backend, and the state shared between screens: the chosen offline series is kept in the preferences. */
public class TestSeriesViewModel extends ViewModel {
    public static final int PAGE_SIZE = 20;
    private static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    private final SharedPreferences preferences;

    public TestSeriesViewModel() {
        preferences = Appx.appContext.getSharedPreferences("test_series", 0);
    }

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        preferences.edit().putString(OFFLINE_TEST_SERIES, new Gson().toJson(testSeries)).apply();
    }

    public TestSeriesModel getOfflineTestSeries() {
        return new Gson().fromJson(preferences.getString(OFFLINE_TEST_SERIES, null), TestSeriesModel.class);
    }

    /** One page of test series from offset start, those whose title equals query when it is not empty. */
    public void fetchAllTestSeries(Callback<List<TestSeriesModel>> listener, int start, String query) {
        BackendClient.list("test_series", Filters.of("title", query == null || query.isEmpty() ? null : query), start, PAGE_SIZE,
                TestSeriesModel.class, listener);
    }

    public void fetchLiveTestSeries(Callback<List<TestSeriesModel>> listener) {
        BackendClient.list("test_series", Filters.of("live", "1"), 0, 0, TestSeriesModel.class, listener);
    }

    public void fetchTestSeriesByCourseID(Callback<List<TestSeriesModel>> listener, String courseId, String filter) {
        BackendClient.list("test_series", Filters.of("courseId", courseId, "type", filter), 0, 0, TestSeriesModel.class, listener);
    }

    public void fetchFreeTestSeries(Callback<List<TestSeriesModel>> listener) {
        BackendClient.list("test_series", Filters.of("free", "1"), 0, 0, TestSeriesModel.class, listener);
    }
}
