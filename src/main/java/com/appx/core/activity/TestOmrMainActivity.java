/*
 * Runs an OMR answer sheet for the test the view model has selected, using the sheet model the
 * view model holds. onCreate binds the views into one binding, attaches the row adapter, shows the
 * current question number and wires the handlers. It then requests the question paper and starts
 * the count-down. The sheet model is shared: the adapter gets it, the timer writes the seconds
 * left into it, and showResultOverview hands it to the result fragment after cancelling the timer.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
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
import app.handlers.ClickDispatcher;
import app.handlers.TestOmrClickHandler;
import app.listeners.FileDownloadListener;
import app.pdf.FileDownloader;
import app.ui.binding.IncludedLayoutHolder;
import app.ui.binding.SocialLinksBinding;

import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultOverviewModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.R;

import java.io.File;
import java.util.Locale;

/**
 * The OMR answer sheet of the selected test: the question paper above, one row of option bubbles per question,
 * save-and-next, the summary panel, the count-down of the test's time (kept in the sheet) and, once submitted, the
 * result overview.
 */
public class TestOmrMainActivity extends AppCompatActivity {
    public static int classInitTrigger;

    /** Bound from activity_test_omr_main as SocialLinksBinding variant 1; socialsRecycler holds the summary panel. */
    public SocialLinksBinding binding;
    public TestOmrViewModel testOmrViewModel;
    public TestPdfModel testPdfModel;
    public TestOmrModel testOmrModel;
    public CountDownTimer countDownTimer;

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
        // The argument order must match the binding's constructor; showCurrentQuestion later reads
        // views back through the binding's fields.
        binding = new SocialLinksBinding(root, bottomBar, pdfButton, header, summaryButton, sheetLayout, summary, sheet,
                pdfLayout, pdfView, questionLayout, progress, title, questionNumber, saveNext);

        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // Both the selected test and its sheet must already be set in the view model, since the
        // lines below dereference them.
        testOmrModel = testOmrViewModel.getTestOMRModel();
        title.setText(testPdfModel.getTitle());
        sheet.setLayoutManager(new LinearLayoutManager(this));
        // The option count is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException.
        sheet.setAdapter(new OmrAttemptAdapter(testOmrModel, Integer.parseInt(testPdfModel.getOptionCount()), this));
        // Runs after the adapter is attached, so the scroll in showCurrentQuestion targets rows
        // that exist.
        showCurrentQuestion();

        saveNext.setOnClickListener(new TestOmrClickHandler(this, 0));
        summaryButton.setOnClickListener(new TestOmrClickHandler(this, 1));
        questionNumber.setOnClickListener(new TestOmrClickHandler(this, 2));
        pdfButton.setOnClickListener(new TestOmrClickHandler(this, 3));
        findViewById(R.id.omr_submit).setOnClickListener(v -> {
            // A new sheet is built on each tap of submit.
            BottomSheetDialog submitSheet = new BottomSheetDialog(this);
            submitSheet.setContentView(R.layout.sheet_submit_test);
            submitSheet.findViewById(R.id.submit_test).setOnClickListener(new ClickDispatcher(submitSheet, this, 14));
            submitSheet.show();
        });
        loadQuestionPaper(pdfView, progress);
        // The timer starts right after the download is requested, not when it completes.
        startTimer();
    }

    private void loadQuestionPaper(PDFView pdfView, ProgressBar progress) {
        // Shown before the download starts; success and failure go to the two hubs below, and the
        // progress counts are not used.
        progress.setVisibility(View.VISIBLE);
        FileDownloader.download(this, testPdfModel.getPdfUrl(), new FileDownloadListener() {
            @Override
            public void onSuccess(String url, File file) {
                // The downloaded file is opened by its file URI.
                pdfView.fromUri(Uri.fromFile(file)).load();
                new u0.ScreenCallbackHub(TestOmrMainActivity.this, 11).onLoadComplete();
            }

            @Override
            public void onFailure(Exception exception) {
                new ComponentCallbackHub(TestOmrMainActivity.this, 0).onError(exception);
            }

            @Override
            public void onProgress(int downloaded, int total) {
            }
        });
    }

    /** Counts down the time left (the whole test time on a new sheet), keeping the seconds left in the sheet. */
    private void startTimer() {
        // The time left is stored as a string of seconds. Null means the sheet has not run yet, so
        // the test time in minutes is used instead: "30" gives 1,800 s.
        String left = testOmrModel.getTimeRemaining();
        long seconds = left == null ? Long.parseLong(testOmrModel.getTime()) * 60 : Long.parseLong(left);
        TextView timer = findViewById(R.id.omr_timer);
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded rather than truncated, so a tick at 59,987 ms stores 60, not 59.
                long secondsLeft = Math.round(millisUntilFinished / 1000.0);
                // Written on every tick, so a later startTimer resumes from the last whole second.
                testOmrModel.setTimeRemaining(String.valueOf(secondsLeft));
                timer.setText(String.format(Locale.getDefault(), "%02d:%02d", secondsLeft / 60, secondsLeft % 60));
            }

            @Override
            public void onFinish() {
                // Stored as "0" rather than null, so a later startTimer begins at zero instead of
                // the full time, because only null selects the full time.
                testOmrModel.setTimeRemaining("0");
                timer.setText("00:00");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the count-down so its callbacks no longer write to the sheet or the views once the
        // screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    public void showCurrentQuestion() {
        // The index is zero-based: current 0 with 25 attempt rows shows "Question 1 / 25", and the
        // list scrolls to row 0.
        int current = testOmrModel.getCurrentQuestion();
        ((TextView) binding.instagram).setText(String.format(Locale.getDefault(), "Question %d / %d", current + 1,
                testOmrModel.getTestAttempt().size()));
        ((RecyclerView) binding.telegram).scrollToPosition(current);
    }

    /** Shows the marks of the submitted sheet over the answer sheet. */
    public void showResultOverview(TestOmrResultOverviewModel result, String rank) {
        // The count-down stops first, so the time left in the sheet stays as it was at submission.
        countDownTimer.cancel();
        OmrResultOverviewFragment fragment = new OmrResultOverviewFragment();
        fragment.testOmrModel = testOmrModel;
        fragment.resultOverview = result;
        fragment.rank = rank;
        // The fragment's fields are assigned directly rather than through arguments, and commitNow
        // attaches it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.omr_result_container, fragment).commitNow();
    }
}
