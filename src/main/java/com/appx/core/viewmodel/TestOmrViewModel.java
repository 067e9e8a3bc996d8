package com.appx.core.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.Appx;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * OMR test state shared by the instructions, answer-sheet and result screens. The selected test and the sheet
 * being filled live in the preferences, so every screen's own view model sees them; within one view model the sheet
 * is one object, so marks made anywhere on it are kept. A stored sheet not yet submitted is the saved sheet.
 */
public class TestOmrViewModel extends ViewModel {
    private static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    private static final String TEST_OMR_MODEL = "TEST_OMR_MODEL";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private TestOmrTestStatus testStatus = TestOmrTestStatus.START;
    public final List<TestOmrModel> savedSheets = new ArrayList<>();
    private TestOmrModel testOmrModel;

    public TestOmrViewModel() {
        preferences = Appx.appContext.getSharedPreferences("test_omr", 0);
        if (preferences.contains(TEST_OMR_MODEL)) {
            savedSheets.add(getTestOMRModel());
        }
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return gson.fromJson(preferences.getString(SELECTED_TEST_PDF, null), TestPdfModel.class);
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        preferences.edit().putString(SELECTED_TEST_PDF, gson.toJson(testPdfModel)).apply();
    }

    public TestOmrModel getTestOMRModel() {
        if (testOmrModel == null) {
            testOmrModel = gson.fromJson(preferences.getString(TEST_OMR_MODEL, null), TestOmrModel.class);
        }
        return testOmrModel;
    }

    public void setTestOMRModel(TestOmrModel testOmrModel) {
        this.testOmrModel = testOmrModel;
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

    public TestOmrTestStatus getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(TestOmrTestStatus testStatus) {
        this.testStatus = testStatus;
    }

    /** The saved sheet of the test, or null when none was saved. */
    public TestOmrModel getTestOmrFromList(TestPdfModel test) {
        for (TestOmrModel sheet : savedSheets) {
            if (sheet.getTestId().equals(test.getId())) {
                return sheet;
            }
        }
        return null;
    }

    /** Sends the sheet as marked on screen, then shows its result and rank as the backend scores them. */
    public void submitTestByApi(TestOmrMainActivity activity) {
        preferences.edit().remove(TEST_OMR_MODEL).apply();
        BackendClient.create("omr_attempts", activity.testOmrModel, TestOmrResultOverviewModel.class,
                result -> activity.showResultOverview(result, result.getRank()));
    }

    /** The stored attempts of a test, highest score first. */
    public void getTopScorers(String testId, BackendClient.Callback<List<TestOmrResultOverviewModel>> listener) {
        BackendClient.list("omr_attempts", Filters.of("testId", testId), 0, 0, TestOmrResultOverviewModel.class, attempts -> {
            Collections.sort(attempts, (a, b) -> Double.compare(Double.parseDouble(b.getScore()), Double.parseDouble(a.getScore())));
            listener.onSuccess(attempts);
        });
    }
}
