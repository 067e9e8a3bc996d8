package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestTitleModel;

/** The quizzes of a course or video: fetches a test's attempt for its result. */
public class VideoQuizViewModel extends ViewModel {
    public final MutableLiveData<TestAttemptModel> testAttempt = new MutableLiveData<>();

    public void getTestAttempt(Activity activity, TestTitleModel test, boolean fromVideo) {
        BackendClient.get("test_attempts", test.getId(), TestAttemptModel.class, testAttempt::setValue);
    }
}
