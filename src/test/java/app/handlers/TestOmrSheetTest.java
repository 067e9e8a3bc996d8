package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrAttemptState;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.ngtdvu.eakyxd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The OMR answer sheet of a selected test. */
@RunWith(RobolectricTestRunner.class)
public class TestOmrSheetTest {

    public static TestOmrMainActivity openSheet(TestPdfModel pdf) {
        TestOmrViewModel store = new TestOmrViewModel();
        store.setSelectedTestPdfModel(pdf);
        store.setTestOMRModel(new TestOmrModel(pdf));
        return Robolectric.buildActivity(TestOmrMainActivity.class).setup().get();
    }

    public static TestPdfModel paper(String positive, String negative) {
        return new TestPdfModel("p1", "Mock Test 1", "http://127.0.0.1/paper.pdf", "http://127.0.0.1/solution.pdf",
                "1", "5", "4", positive, negative, "30");
    }

    private static void mark(TestOmrMainActivity activity, int row, int option) {
        RecyclerView sheet = activity.findViewById(R.id.omr_sheet_recycler);
        sheet.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup options = sheet.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.omr_row_options);
        options.getChildAt(option).performClick();
    }

    private static String text(TestOmrMainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void saveAndNextStoresTheMarkedSheetAndMovesOn() {
        TestOmrMainActivity activity = openSheet(paper("4", "1"));
        assertEquals("Question 1 / 5", text(activity, R.id.omr_question_number));
        mark(activity, 0, 1);
        activity.findViewById(R.id.omr_save_next).performClick();

        TestOmrModel saved = activity.testOmrViewModel.getTestOMRModel();
        assertEquals(TestOmrAttemptState.ATTEMPTED, saved.getTestAttempt().get(0).getState());
        assertEquals("B", saved.getTestAttempt().get(0).getOptionSelected());
        assertEquals(1, saved.getCurrentQuestion());
        assertEquals("Question 2 / 5", text(activity, R.id.omr_question_number));
    }

    @Test
    public void summaryShowsMarkingCountsAndOptionGrid() {
        TestOmrMainActivity activity = openSheet(paper("4", "1"));
        mark(activity, 0, 1);
        mark(activity, 2, 3);
        mark(activity, 3, 0);
        mark(activity, 3, 0);
        activity.findViewById(R.id.omr_save_next).performClick();
        activity.findViewById(R.id.omr_summary_button).performClick();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.omr_summary).getVisibility());
        assertEquals("5", text(activity, R.id.summary_questions));
        assertEquals("+ 4", text(activity, R.id.summary_positive_mark));
        assertEquals("- 1", text(activity, R.id.summary_negative_mark));
        assertEquals("2", text(activity, R.id.summary_attempted));
        assertEquals("3", text(activity, R.id.summary_unattempted));
        RecyclerView grid = activity.findViewById(R.id.summary_options_recycler);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getItemDecorationCount());
    }

    @Test
    public void summaryHidesMarkingWhenTheTestHasNone() {
        TestOmrMainActivity activity = openSheet(paper("", null));
        activity.findViewById(R.id.omr_summary_button).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.summary_marking_label).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.summary_positive_mark).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.summary_negative_mark).getVisibility());
        assertEquals("5", text(activity, R.id.summary_unattempted));
    }

    @Test
    public void onlyPositiveMarkShowsAndHidesTheOther() {
        TestOmrMainActivity activity = openSheet(paper("2", ""));
        activity.findViewById(R.id.omr_summary_button).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.summary_marking_label).getVisibility());
        assertEquals("+ 2", text(activity, R.id.summary_positive_mark));
        assertEquals(View.GONE, activity.findViewById(R.id.summary_negative_mark).getVisibility());
    }

    @Test
    public void questionNumberTapOpensTheSummaryToo() {
        TestOmrMainActivity activity = openSheet(paper("4", "1"));
        activity.findViewById(R.id.omr_question_number).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.omr_summary).getVisibility());
    }

    @Test
    public void paperButtonOpensTheTestPdf() {
        TestOmrMainActivity activity = openSheet(paper("4", "1"));
        activity.findViewById(R.id.omr_pdf_button).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/paper.pdf", opened.getStringExtra("url"));
        assertEquals("Mock Test 1", opened.getStringExtra("title"));
        assertEquals("1", opened.getStringExtra("save_flag"));
    }
}
