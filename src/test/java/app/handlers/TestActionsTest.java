package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;

import com.appx.core.activity.SectionTabListener;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.adapter.TestSectionAdapter;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class TestActionsTest {
    @Rule public BackendRule backend = new BackendRule();

    private static TestActivity testScreen() {
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    @Test
    public void languageDialogLoadsTheChosenQuestions() {
        TestActivity test = testScreen();
        test.testData.getOriginalQuestions().add("Q1");
        test.testData.getTranslatedQuestions().add("प्र1");
        Dialog dialog = new Dialog(test);
        dialog.show();
        test.isTranslated = true;
        new ActionClickListener(dialog, test, 14).onClick(null);
        assertFalse(dialog.isShowing());
        assertEquals("प्र1", test.questions.get(0));
        test.isTranslated = false;
        new ActionClickListener(dialog, test, 14).onClick(null);
        assertEquals("Q1", test.questions.get(0));
    }

    @Test
    public void submitConfirmationClosesTheSheetAndSubmits() {
        TestActivity test = testScreen();
        BottomSheetDialog sheet = new BottomSheetDialog(test);
        sheet.show();
        new ActionClickListener((Object) test, sheet, 15).onClick(null);
        assertFalse(sheet.isShowing());
        backend.settle();
        assertEquals(1, backend.server.records("test_submissions").size());
        assertTrue(test.isFinishing());

        TestActivity other = testScreen();
        new ClickDispatcher(other, new BottomSheetDialog(other), 13).onClick(null);
        assertTrue(other.submitted);
    }

    @Test
    public void secondSectionTabShowsItsSections() {
        TestActivity test = testScreen();
        ArrayList<String> questions = new ArrayList<>();
        new ActionClickListener(new SectionTabListener(test), questions, 16).onClick(null);
        assertEquals(1, test.selectedTab);
        assertEquals(Color.parseColor("#818080"), test.firstTab.getCurrentTextColor());
        assertEquals(Color.BLACK, test.secondTab.getCurrentTextColor());
        TestSectionAdapter adapter = (TestSectionAdapter) test.sectionRecycler.getAdapter();
        assertEquals(1, adapter.selectedTab);
        assertSame(questions, adapter.questions);
    }

    @Test
    public void omrStartResumesASavedSheetOrStartsANewOne() {
        TestPdfModel pdf = new TestPdfModel("t1", "Mock 1", "", "", "", "2", "4", "1", "0", "30");
        TestOmrInstructionsActivity instructions = Robolectric.buildActivity(TestOmrInstructionsActivity.class).setup().get();
        TestOmrViewModel omr = instructions.testOmrViewModel;
        omr.setSelectedTestPdfModel(pdf);
        TestOmrModel saved = new TestOmrModel(pdf);
        saved.setTimeRemaining("42");
        omr.savedSheets.add(saved);
        omr.setTestStatus(TestOmrTestStatus.RESUME);
        new ActionClickListener(instructions, null, 17).onClick(null);
        assertEquals("42", omr.getTestOMRModel().getTimeRemaining());
        assertEquals(TestOmrMainActivity.class.getName(), shadowOf(instructions).getNextStartedActivity().getComponent().getClassName());
        assertTrue(instructions.isFinishing());

        omr.setTestStatus(TestOmrTestStatus.START);
        new ActionClickListener(instructions, null, 17).onClick(null);
        assertEquals(null, omr.getTestOMRModel().getTimeRemaining());
        assertEquals("t1", omr.getTestOMRModel().getTestId());

        omr.savedSheets.clear();
        omr.setTestStatus(TestOmrTestStatus.RESUME);
        new ActionClickListener(instructions, null, 17).onClick(null);
        assertEquals("t1", omr.getTestOMRModel().getTestId());
    }
}
