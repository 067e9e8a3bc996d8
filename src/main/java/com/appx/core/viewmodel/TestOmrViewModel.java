package com.appx.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.Appx;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.google.gson.Gson;

import java.util.Collections;

/**
 * OMR test state shared by the instructions, answer-sheet and result screens. The selected test and the sheet
 * being filled live in the preferences, so every screen's own view model sees them.
 */
public class TestOmrViewModel extends ViewModel {
    private static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    private static final String TEST_OMR_MODEL = "TEST_OMR_MODEL";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TestOmrViewModel() {
        preferences = Appx.appContext.getSharedPreferences("test_omr", 0);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return gson.fromJson(preferences.getString(SELECTED_TEST_PDF, null), TestPdfModel.class);
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        preferences.edit().putString(SELECTED_TEST_PDF, gson.toJson(testPdfModel)).apply();
    }

    public TestOmrModel getTestOMRModel() {
        return gson.fromJson(preferences.getString(TEST_OMR_MODEL, null), TestOmrModel.class);
    }

    public void setTestOMRModel(TestOmrModel testOmrModel) {
        preferences.edit().putString(TEST_OMR_MODEL, gson.toJson(testOmrModel)).apply();
    }

    /** Stores the sheet as marked on screen and moves to the next question, staying on the last one. */
    public void saveAndNextQuestion(TestOmrMainActivity activity) {
        TestOmrModel sheet = activity.testOmrModel;
        if (sheet.getCurrentQuestion() < sheet.getTestAttempt().size() - 1) {
            sheet.setCurrentQuestion(sheet.getCurrentQuestion() + 1);
        }
        setTestOMRModel(sheet);
        activity.showCurrentQuestion();
    }

    /** Sends the sheet as marked on screen, then shows the test's result and rank as the backend gives them. */
    public void submitTestByApi(TestOmrMainActivity activity) {
        TestOmrModel sheet = activity.testOmrModel;
        setTestOMRModel(sheet);
        BackendClient.create("omr_attempts", sheet, TestOmrModel.class, saved -> BackendClient.list("omr_results",
                Collections.singletonMap("testId", sheet.getTestId()), 0, 1, TestOmrResultOverviewModel.class,
                results -> {
                    if (!results.isEmpty()) {
                        activity.showResultOverview(results.get(0), results.get(0).getRank());
                    }
                }));
    }
}
