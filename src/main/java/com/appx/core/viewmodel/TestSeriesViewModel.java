/*
 * Wraps test series queries to the backend client and keeps one chosen offline series in the
 * test_series preferences as Gson JSON. Every list call goes through Filters.of, so a null filter
 * value is dropped rather than sent, and only fetchAllTestSeries is paged. The offline series must
 * be set before it is read, or the read returns null.
 */
package com.appx.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.viewmodel.BackendClient.Callback;
import com.google.gson.Gson;

import java.util.List;

/** Test series from the backend, and the state shared between screens: the chosen offline series is kept in the preferences. */
public class TestSeriesViewModel extends ViewModel {
    /**
     * Records per fetchAllTestSeries request; its start argument is an offset counted in records.
     */
    public static final int PAGE_SIZE = 20;
    private static final String OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    private final SharedPreferences preferences;

    public TestSeriesViewModel() {
        // Mode 0 is MODE_PRIVATE, and the file is shared by every instance, so a series set on one
        // screen can be read on another.
        preferences = Appx.appContext.getSharedPreferences("test_series", 0);
    }

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        // apply writes asynchronously, but the in-memory preferences see the value at once, so a
        // read right after returns it.
        preferences.edit().putString(OFFLINE_TEST_SERIES, new Gson().toJson(testSeries)).apply();
    }

    public TestSeriesModel getOfflineTestSeries() {
        // Returns null when nothing was stored, because Gson maps a null string to null.
        return new Gson().fromJson(preferences.getString(OFFLINE_TEST_SERIES, null), TestSeriesModel.class);
    }

    /** One page of test series from offset start, those whose title holds query when it is not empty. */
    public void fetchAllTestSeries(Callback<List<TestSeriesModel>> listener, int start, String query) {
        // A null or empty query drops the search filter; for example, start 20 with query "" asks
        // for the second page, unfiltered.
        BackendClient.list("test_series", Filters.of("search", query == null || query.isEmpty() ? null : query), start, PAGE_SIZE,
                TestSeriesModel.class, listener);
    }

    public void fetchLiveTestSeries(Callback<List<TestSeriesModel>> listener) {
        // The live filter is the literal "1", the same flag form the free series query uses.
        BackendClient.list("test_series", Filters.of("live", "1"), 0, 0, TestSeriesModel.class, listener);
    }

    public void fetchTestSeriesByCourseID(Callback<List<CourseTestSeriesDataModel>> listener, String courseId, String filter) {
        // A null filter leaves only the courseId filter.
        BackendClient.list("test_series", Filters.of("courseId", courseId, "type", filter), 0, 0, CourseTestSeriesDataModel.class, listener);
    }

    public void fetchTestSeriesById(Callback<List<TestSeriesModel>> listener, String id) {
        BackendClient.list("test_series", Filters.of("id", id), 0, 0, TestSeriesModel.class, listener);
    }

    /** The tests of a series, or all tests when seriesId is null. */
    public void fetchTests(Callback<List<TestPdfModel>> listener, String seriesId) {
        BackendClient.list("tests", Filters.of("seriesId", seriesId), 0, 0, TestPdfModel.class, listener);
    }

    public void fetchSubjectiveTests(Callback<List<TestSubjectiveModel>> listener) {
        BackendClient.list("subjective_tests", null, 0, 0, TestSubjectiveModel.class, listener);
    }

    public void fetchSubjectiveTest(Callback<TestSubjectiveModel> listener, String id) {
        BackendClient.get("subjective_tests", id, TestSubjectiveModel.class, listener);
    }

    /** Sends a filled offline test form; the backend stores it. */
    public void submitOfflineTestForm(OfflineTestFormModel form, Callback<OfflineTestFormModel> listener) {
        BackendClient.create("offline_test_forms", form, OfflineTestFormModel.class, listener);
    }

    public void fetchFreeTestSeries(Callback<List<TestSeriesModel>> listener) {
        BackendClient.list("test_series", Filters.of("free", "1"), 0, 0, TestSeriesModel.class, listener);
    }
}
