package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.handlers.TestOmrSheetTest;

import backend.BackendRule;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestOmrTopScorersActivity;
import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.ngtdvu.eakyxd.R;

import settings.AppSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result overview shown on the OMR screen once the sheet is marked. */
@RunWith(RobolectricTestRunner.class)
public class OmrResultOverviewTest {
    private static final TestOmrResultOverviewModel RESULT = new TestOmrResultOverviewModel("42", 87.5, "100", 11, 3, 6);

    private static TestOmrMainActivity resultFor(TestPdfModel pdf, String timeRemaining, String rank) {
        TestOmrMainActivity activity = TestOmrSheetTest.openSheet(pdf);
        activity.testOmrModel.setTimeRemaining(timeRemaining);
        activity.showResultOverview(RESULT, rank);
        return activity;
    }

    private static String text(TestOmrMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void submittedSheetShowsMarksAndOpensSolutionAndTopScorers() {
        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setSHOW_OMR_TEST_TOP_SCORERS("1");
        ConfigurationModel configuration = new ConfigurationModel();
        configuration.setBasic(basic);
        AppSettings.INSTANCE.setConfiguration(configuration);
        TestOmrMainActivity activity = TestOmrSheetTest.openSheet(TestOmrSheetTest.paper("4", "1"));
        activity.testOmrModel.setTimeRemaining("600");
        activity.testOmrViewModel.submitTestByApi(activity);
        backend.settle();
        assertEquals(1, backend.server.records("omr_attempts").size());

        assertEquals("42", text(activity, R.id.score));
        assertEquals("3", text(activity, R.id.rank_number));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rank_parent).getVisibility());
        assertEquals("87.5% Accuracy", text(activity, R.id.accuracy));
        assertEquals(87, ((ProgressBar) activity.findViewById(R.id.accuracy_percentage)).getProgress());
        assertEquals("Out of 100", text(activity, R.id.out_of));
        assertEquals("Time Taken - 20 Minutes : 00 Seconds", text(activity, R.id.time_taken));
        assertEquals("5", text(activity, R.id.total_questions));
        assertEquals("11", text(activity, R.id.correct_answers));
        assertEquals("3", text(activity, R.id.incorrect_answers));
        assertEquals("6", text(activity, R.id.unattempted_answers));

        activity.findViewById(R.id.solution_pdf).performClick();
        Intent solution = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), solution.getComponent().getClassName());
        assertEquals("http://127.0.0.1/solution.pdf", solution.getStringExtra("url"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.top_scorer).getVisibility());
        activity.findViewById(R.id.top_scorer).performClick();
        Intent scorers = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestOmrTopScorersActivity.class.getName(), scorers.getComponent().getClassName());
        assertEquals("p1", scorers.getStringExtra("test_id"));
    }

    @Test
    public void blankRankNoSolutionAndNoElapsedTimeHideTheirRows() {
        TestPdfModel withoutSolution = new TestPdfModel("p1", "Mock Test 1", "http://127.0.0.1/paper.pdf", "", "1", "5",
                "4", "4", "1", "30");
        TestOmrMainActivity activity = resultFor(withoutSolution, "1800", "");
        assertEquals(View.GONE, activity.findViewById(R.id.rank_parent).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.solution_pdf).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.time_taken).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.top_scorer).getVisibility());
    }

    @Test
    public void timeUnderAMinuteIsShownInMinutesAndSeconds() {
        TestOmrMainActivity activity = resultFor(TestOmrSheetTest.paper("4", "1"), "1755", "1");
        assertEquals("Time Taken - 00 Minutes : 45 Seconds", text(activity, R.id.time_taken));
    }
}
