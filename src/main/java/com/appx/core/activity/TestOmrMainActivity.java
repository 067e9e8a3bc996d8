package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OmrAttemptAdapter;
import app.doubts.OmrResultOverviewFragment;
import app.handlers.TestOmrClickHandler;
import app.ui.binding.IncludedLayoutHolder;
import app.ui.binding.SocialLinksBinding;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.ngtdvu.eakyxd.R;

import java.util.Locale;

/**
 * The OMR answer sheet of the selected test: the question paper above, one row of option bubbles per question,
 * save-and-next, the summary panel and, once submitted, the result overview.
 */
public class TestOmrMainActivity extends AppCompatActivity {
    public static int classInitTrigger;

    /** Bound from activity_test_omr_main as SocialLinksBinding variant 1; socialsRecycler holds the summary panel. */
    public SocialLinksBinding binding;
    public TestOmrViewModel testOmrViewModel;
    public TestPdfModel testPdfModel;
    public TestOmrModel testOmrModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_omr_main);
        RelativeLayout root = findViewById(R.id.omr_root);
        LinearLayout bottomBar = findViewById(R.id.omr_bottom_bar);
        ImageView pdfButton = findViewById(R.id.omr_pdf_button);
        RelativeLayout header = findViewById(R.id.omr_header);
        ImageView summaryButton = findViewById(R.id.omr_summary_button);
        LinearLayout sheetLayout = findViewById(R.id.omr_sheet_layout);
        IncludedLayoutHolder summary = new IncludedLayoutHolder(findViewById(R.id.omr_summary));
        RecyclerView sheet = findViewById(R.id.omr_sheet_recycler);
        RelativeLayout pdfLayout = findViewById(R.id.omr_pdf_layout);
        PDFView pdfView = findViewById(R.id.omr_pdf_view);
        LinearLayout questionLayout = findViewById(R.id.omr_question_layout);
        ProgressBar progress = findViewById(R.id.omr_progress);
        TextView title = findViewById(R.id.omr_title);
        TextView questionNumber = findViewById(R.id.omr_question_number);
        TextView saveNext = findViewById(R.id.omr_save_next);
        binding = new SocialLinksBinding(root, bottomBar, pdfButton, header, summaryButton, sheetLayout, summary, sheet,
                pdfLayout, pdfView, questionLayout, progress, title, questionNumber, saveNext);

        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        testOmrModel = testOmrViewModel.getTestOMRModel();
        title.setText(testPdfModel.getTitle());
        sheet.setLayoutManager(new LinearLayoutManager(this));
        sheet.setAdapter(new OmrAttemptAdapter(testOmrModel, Integer.parseInt(testPdfModel.getOptionCount()), this));
        showCurrentQuestion();

        saveNext.setOnClickListener(new TestOmrClickHandler(this, 0));
        summaryButton.setOnClickListener(new TestOmrClickHandler(this, 1));
        questionNumber.setOnClickListener(new TestOmrClickHandler(this, 2));
        pdfButton.setOnClickListener(new TestOmrClickHandler(this, 3));
    }

    public void showCurrentQuestion() {
        int current = testOmrModel.getCurrentQuestion();
        ((TextView) binding.instagram).setText(String.format(Locale.getDefault(), "Question %d / %d", current + 1,
                testOmrModel.getTestAttempt().size()));
        ((RecyclerView) binding.telegram).scrollToPosition(current);
    }

    /** Shows the marks of the submitted sheet over the answer sheet. */
    public void showResultOverview(TestOmrResultOverviewModel result, String rank) {
        OmrResultOverviewFragment fragment = new OmrResultOverviewFragment();
        fragment.testOmrModel = testOmrModel;
        fragment.resultOverview = result;
        fragment.rank = rank;
        getSupportFragmentManager().beginTransaction().replace(R.id.omr_result_container, fragment).commitNow();
    }
}
