/*
 * Walks an OMR test through its screens. start opens the row at index 1 on the first series' page,
 * checks the start button's label, taps it and waits for the answer sheet's loading bar to go.
 * Each test seeds the fake server's tests and omr_attempts records before start, so the sheet
 * loads that paper. Time is moved with idleFor on the main looper, which drives the sheet's
 * countdown.
 */
package testseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestOmrTopScorersActivity;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.components.ScreenTextFinder;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendRule;
import backend.Route;

/** An OMR test from a series' tests: instructions, the timed answer sheet, its scored result and the top scorers. */
@RunWith(RobolectricTestRunner.class)
public class OmrTest {
    @Rule
    public BackendRule backend = new BackendRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TestOmrMainActivity start(String button) throws InterruptedException {
        TestSeriesSubjectActivity page = Route.series(backend, 0);
        TestOmrInstructionsActivity instructions = Route.open(backend, page, Route.row(page, 1), TestOmrInstructionsActivity.class);
        assertEquals(button, Route.text(instructions.findViewById(R.id.omr_start)));
        instructions.findViewById(R.id.omr_start).performClick();
        TestOmrMainActivity sheet = BackendRule.next(instructions, TestOmrMainActivity.class);
        // The wait runs up to 500 rounds of a 10 ms sleep and a looper idle, about five seconds.
        for (int i = 0; i < 500 && sheet.findViewById(R.id.omr_progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return sheet;
    }

    /**
     * Option indexes start at 0, so index 3 is D, as the later getOptionSelected check shows.
     */
    private static void mark(RecyclerView rows, int row, int option) {
        ((ViewGroup) Route.row(rows, row).findViewById(R.id.omr_row_options)).getChildAt(option).performClick();
    }

    private static String text(TestOmrMainActivity sheet, int id) {
        return Route.text(sheet.findViewById(id));
    }

    @Test
    public void timedSheetKeepsGridMarksAndIsScoredAgainstThePapersKey() throws Exception {
        // An empty temporary file is set as the paper. The test only checks that its URI reaches
        // the PDF view.
        String paper = folder.newFile("p1.pdf").toURI().toString();
        backend.server.records("tests").get(1).addProperty("pdfUrl", paper);
        // An earlier attempt on p1 scoring 12 of 20 outranks this one. That gives rank 2 and makes
        // it the first top-scorer row.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("testId", "p1");
        earlier.addProperty("score", "12");
        earlier.addProperty("maxScore", "20");
        backend.server.records("omr_attempts").add(earlier);
        TestOmrMainActivity sheet = start("Start Test");
        assertNotNull(((PDFView) sheet.findViewById(R.id.omr_pdf_view)).documentUri);
        assertEquals(View.GONE, sheet.findViewById(R.id.omr_progress).getVisibility());

        // Twenty minutes pass on a timer that then shows 10:00, so the limit is thirty minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        assertEquals("10:00", text(sheet, R.id.omr_timer));
        RecyclerView rows = sheet.findViewById(R.id.omr_sheet_recycler);
        mark(rows, 0, 1);
        mark(rows, 1, 1);
        sheet.findViewById(R.id.omr_summary_button).performClick();
        // The summary list marks question 3 with D, and save-next stores it in the same attempt
        // model the grid uses.
        mark(sheet.findViewById(R.id.summary_options_recycler), 2, 3);
        sheet.findViewById(R.id.omr_save_next).performClick();
        // A new TestOmrViewModel sees the mark, so the attempt state is shared beyond the sheet's
        // own instance.
        assertEquals("D", new TestOmrViewModel().getTestOMRModel().getTestAttempt().get(2).getOptionSelected());

        sheet.findViewById(R.id.omr_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_test).performClick();
        backend.settle();
        // Two correct, one incorrect and two unattempted make five questions. Accuracy is correct
        // over attempted, 2/3 = 66.67%.
        assertEquals("7", text(sheet, R.id.score));
        assertEquals("2", text(sheet, R.id.rank_number));
        assertEquals("66.67% Accuracy", text(sheet, R.id.accuracy));
        assertEquals("Out of 20", text(sheet, R.id.out_of));
        assertEquals("Time Taken - 20 Minutes : 00 Seconds", text(sheet, R.id.time_taken));
        assertEquals("2", text(sheet, R.id.correct_answers));
        assertEquals("1", text(sheet, R.id.incorrect_answers));
        assertEquals("2", text(sheet, R.id.unattempted_answers));

        sheet.findViewById(R.id.top_scorer).performClick();
        TestOmrTopScorersActivity top = BackendRule.next(sheet, TestOmrTopScorersActivity.class);
        backend.settle();
        assertEquals("1. 12 / 20", Route.text(Route.row(top, 0)));
        assertEquals("2. 7 / 20", Route.text(Route.row(top, 1)));
    }

    @Test
    public void timeTakenPastAnHourShowsTheMinutesLeftOverAfterTheHours() throws Exception {
        backend.server.records("tests").get(1).addProperty("pdfUrl", folder.newFile("p1.pdf").toURI().toString());
        // A larger time value keeps the test open past the 65 minutes that follow.
        backend.server.records("tests").get(1).addProperty("time", "120");
        TestOmrMainActivity sheet = start("Start Test");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(65));
        sheet.findViewById(R.id.omr_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_test).performClick();
        backend.settle();
        // Sixty-five minutes show as 01 hours and 05 leftover minutes, not as 65 minutes.
        assertEquals("Time Taken - 01 Hours : 05 Minutes : 00 Seconds", text(sheet, R.id.time_taken));
    }

    @Test
    public void savedSheetResumesWithItsMarksAndTimeAndAnUnreachablePaperSaysSo() throws Exception {
        // The server has no such file, so the paper fails to load and the invalid_url text is
        // shown.
        backend.server.records("tests").get(1).addProperty("pdfUrl", backend.server.getAddress() + "/files/missing.pdf");
        TestOmrMainActivity sheet = start("Start Test");
        assertTrue(ScreenTextFinder.shows(sheet, sheet.getString(R.string.invalid_url)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        mark(sheet.findViewById(R.id.omr_sheet_recycler), 0, 0);
        sheet.findViewById(R.id.omr_save_next).performClick();
        // Finishing after save-next leaves the saved attempt, so the button reads Resume Test on
        // the next start.
        sheet.finish();
        TestOmrMainActivity resumed = start("Resume Test");
        assertEquals("A", resumed.testOmrModel.getTestAttempt().get(0).getOptionSelected());
        // timeRemaining is in seconds. Thirty minutes less the minute spent gives 1740, and the
        // lower bound allows up to 40 more seconds to pass while the sheet reloads.
        long left = Long.parseLong(resumed.testOmrModel.getTimeRemaining());
        assertTrue(left > 1700 && left <= 1740);
        // Because the first answer was saved, the resumed sheet opens on question 2 of 5.
        assertEquals("Question 2 / 5", text(resumed, R.id.omr_question_number));
    }
}
