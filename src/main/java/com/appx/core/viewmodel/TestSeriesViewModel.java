package com.appx.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.TestSeriesModel;
import com.google.gson.Gson;

/** Test series state shared between screens; the chosen offline series is kept in the preferences. */
public class TestSeriesViewModel extends ViewModel {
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
}
