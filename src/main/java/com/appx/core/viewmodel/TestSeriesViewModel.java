package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.TestSeriesModel;
import com.google.gson.Gson;

import utils.AppUtils;

/** The test series being taken offline, kept in the app preferences for the offline form. */
public class TestSeriesViewModel extends ViewModel {
    private static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        AppUtils.getAppPreferences(Appx.appContext).edit().putString(OFFLINE_TEST_SERIES, new Gson().toJson(testSeries)).apply();
    }

    public TestSeriesModel getOfflineTestSeries() {
        return new Gson().fromJson(AppUtils.getAppPreferences(Appx.appContext).getString(OFFLINE_TEST_SERIES, null), TestSeriesModel.class);
    }
}
