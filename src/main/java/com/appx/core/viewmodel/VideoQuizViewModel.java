package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestTitleModel;

import java.util.List;

import utils.LoginManager;

/** The quizzes of a course or video: fetches the signed-in user's attempt of a test for its result. */
public class VideoQuizViewModel extends ViewModel {
    public final MutableLiveData<TestAttemptModel> testAttempt = new MutableLiveData<>();

    /** The tests whose field (chapterId or videoId) holds the given id. */
    public void getTests(String field, String id, BackendClient.Callback<List<TestTitleModel>> listener) {
        BackendClient.list("video_tests", Filters.of(field, id), 0, 0, TestTitleModel.class, listener);
    }

    public void getTestAttempt(Activity activity, TestTitleModel test, boolean fromVideo) {
        BackendClient.list("test_attempts", Filters.of("testId", test.getId(), "userId", new LoginManager(activity).getUserId()), 0, 1,
                TestAttemptModel.class, attempts -> {
                    if (!attempts.isEmpty()) {
                        testAttempt.setValue(attempts.get(0));
                    }
                });
    }
}
