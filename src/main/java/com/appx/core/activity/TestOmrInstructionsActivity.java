/*
 * Shows the instruction text for the test the view model has selected and sets up the start button
 * to either start or resume. Whether a saved sheet exists for this test decides both the status
 * stored in the view model and the button label.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.ngtdvu.eakyxd.R;

import app.handlers.ActionClickListener;

/**
 * The instructions before the selected OMR test; its start button opens the answer sheet, resuming the saved sheet of
 * this test when there is one.
 */
public class TestOmrInstructionsActivity extends AppCompatActivity {
    /**
     * Created directly rather than through ViewModelProvider; a selected test must already be
     * available from it, because the lines below dereference that test.
     */
    public TestOmrViewModel testOmrViewModel = new TestOmrViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_instructions);
        // The selected test fills the five placeholders of omr_instructions in this order: title,
        // question count, time, positive mark and negative mark.
        TestPdfModel test = testOmrViewModel.getSelectedTestPdfModel();
        ((TextView) findViewById(R.id.omr_instructions)).setText(getString(R.string.omr_instructions, test.getTitle(),
                test.getQuestions(), test.getTime(), test.getPositiveMark(), test.getNegativeMark()));
        // A non-null saved sheet for this test means the test is resumed instead of started.
        boolean saved = testOmrViewModel.getTestOmrFromList(test) != null;
        testOmrViewModel.setTestStatus(saved ? TestOmrTestStatus.RESUME : TestOmrTestStatus.START);
        TextView start = findViewById(R.id.omr_start);
        start.setText(saved ? R.string.resume_test : R.string.start_test);
        start.setOnClickListener(new ActionClickListener(this, null, 17));
    }
}
