package com.appx.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestDataModel;
import com.google.gson.Gson;

/** Keeps a learner's test attempt so that a left test can be resumed. */
public class TestViewModel extends ViewModel {
    private final SharedPreferences preferences;

    public TestViewModel() {
        preferences = Appx.appContext.getSharedPreferences("test_attempts", 0);
    }

    public void updateTestAttempt(TestAttemptModel attempt) {
        preferences.edit().putString(attempt.getTestId(), new Gson().toJson(attempt)).apply();
    }

    /** The test with its questions and sections from the backend. */
    public void fetchTest(String testId, BackendClient.Callback<TestDataModel> listener) {
        BackendClient.get("tests", testId, TestDataModel.class, listener);
    }

    public TestAttemptModel getTestAttempt(String testId) {
        return new Gson().fromJson(preferences.getString(testId, null), TestAttemptModel.class);
    }
}
