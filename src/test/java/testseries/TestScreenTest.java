/*
 * Exercises the timed test screen opened from the first row of the first series page. It covers
 * answering, bookmarking, switching the question language, sections, paging of tests and
 * questions, exit and resume, and submitting when time runs out. A submission is read back from
 * the backend's test_submissions records after the submit button in the latest dialog is pressed.
 */
package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendRule;
import backend.Route;
import fragments.TestListFragment;

/** A timed test from a series' tests: its questions from the backend, answers, language, sections, submit, exit. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Each call opens a fresh series page and its first test, so a second call after an exit shows
     * the saved attempt resumed.
     */
    private TestActivity open() {
        TestSeriesSubjectActivity page = Route.series(backend, 0);
        return Route.open(backend, page, Route.row(page, 0), TestActivity.class);
    }

    private static View row(TestActivity test, int position) {
        return Route.row((RecyclerView) test.questionFragment.requireView(), position);
    }

    /**
     * Presses submit in the dialog now showing and returns the first stored submission; each test
     * submits once, so get(0) is its own.
     */
    private static JsonObject submitted(BackendRule backend) {
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_test).performClick();
        backend.settle();
        return backend.server.records("test_submissions").get(0);
    }

    @Test
    public void answersAreRecordedAcrossLanguagesAndSubmittedWithTheTestId() {
        TestActivity test = open();
        assertEquals("1. 2 + 2 = ?", Route.text(row(test, 0).findViewById(R.id.quiz_question)));
        // Question 1 has fewer than three options, so its third option view is hidden.
        assertEquals(View.GONE, row(test, 0).findViewById(R.id.option_three).getVisibility());
        row(test, 0).findViewById(R.id.option_two).performClick();
        // Selecting an option puts the question in state 2, and bookmarking the answered question
        // moves it to state 3.
        assertEquals(2, test.testAttempt.getQuestions().get(0).getState());
        test.bookmarkButton.performClick();
        assertEquals(3, test.currentQuestion.getState());

        // Applying the translated language redraws the questions, and the second option must still
        // show as selected after the redraw.
        test.findViewById(R.id.test_language).performClick();
        test.languageDialog.findViewById(R.id.translated).performClick();
        test.languageDialog.findViewById(R.id.apply_language).performClick();
        assertEquals("1. दो और दो?", Route.text(row(test, 0).findViewById(R.id.quiz_question)));
        assertTrue(row(test, 0).findViewById(R.id.option_two).isSelected());
        test.secondTab.performClick();
        assertEquals("Science", Route.text(Route.row(test.sectionRecycler, 1)));

        test.findViewById(R.id.test_submit).performClick();
        JsonObject sent = submitted(backend);
        // The stored submission names test t1 and marks option index 1, the one chosen above, as
        // selected.
        assertEquals("t1", sent.get("testId").getAsString());
        JsonObject first = sent.getAsJsonArray("questions").get(0).getAsJsonObject();
        assertTrue(first.getAsJsonArray("testOptionModelArrayList").get(1).getAsJsonObject().get("selected").getAsBoolean());
        assertTrue(test.isFinishing());
    }

    @Test
    public void testsAndQuestionsPageExitSavesTheAttemptAndTimeUpOffersTheSubmitSheet() {
        // Ten copies of the first question (q3 to q12) give 12 questions, of which the first load
        // shows 10. Fifteen more tests (Mock Test 2 to 16) give the series 17 tests, of which 15
        // show at first.
        JsonArray questions = backend.server.records("tests").get(0).getAsJsonArray("originalQuestions");
        for (int i = 3; i <= 12; i++) {
            JsonObject question = questions.get(0).deepCopy().getAsJsonObject();
            question.addProperty("id", "q" + i);
            questions.add(question);
        }
        for (int i = 2; i <= 16; i++) {
            JsonObject other = new JsonObject();
            other.addProperty("seriesId", "ts1");
            other.addProperty("title", "Mock Test " + i);
            backend.server.records("tests").add(other);
        }
        TestSeriesSubjectActivity page = Route.series(backend, 0);
        TestListFragment tests = (TestListFragment) page.getSupportFragmentManager().findFragmentById(R.id.series_tests);
        assertEquals(15, tests.recyclerAdapter.getItemCount());
        // Reaching row 14, the last loaded, fetches the next page of tests; row 9 below does the
        // same for the questions.
        Route.row(page, 14);
        backend.settle();
        assertEquals(17, tests.recyclerAdapter.getItemCount());
        TestActivity test = Route.open(backend, page, Route.row(page, 0), TestActivity.class);
        assertEquals(10, test.questionFragment.adapter.getItemCount());
        row(test, 9);
        backend.settle();
        assertEquals(12, test.questionFragment.adapter.getItemCount());

        // Ten minutes pass with the test running before the exit is confirmed. The resumed attempt
        // must report more than 19 and at most 20 minutes, that is at most 1 200 000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        test.onBackPressed();
        test.exitDialog.findViewById(R.id.exit_yes).performClick();
        assertTrue(test.isFinishing());
        TestActivity resumed = open();
        assertTrue(resumed.testAttempt.getRemainingMillis() > 19 * 60_000 && resumed.testAttempt.getRemainingMillis() <= 20 * 60_000);
        // Another 20 minutes use up the rest, so the time-up sheet is showing and its submission
        // carries remainingMillis 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        assertEquals(0, submitted(backend).get("remainingMillis").getAsLong());
    }
}
