/*
 * Runs a timed test. onCreate wires the views and click handlers and attaches the question
 * fragment at once. It then asks the view model for a stored attempt: if one exists with
 * questions, it is shown and its timer resumes; otherwise loadQuestions builds the attempt when
 * fetchTest delivers the test. The attempt is the shared state: the timer writes its remaining
 * time into it, recordAnswer and updateQuestionState change its questions, and submitTest cancels
 * the timer and posts it.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.TestActivityClickHandler;
import fragments.TestQuestionFragment;

import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestDataModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The timed test (extra test_id) as the backend gives it: its questions with their options, whose picks are recorded
 * in the attempt, the current question with its bookmark star, a pausable count-down, a language choice, section tabs,
 * an exit confirmation and a submit sheet, also shown when the time is up.
 */
public class TestActivity extends AppCompatActivity {
    public static final String EXTRA_TEST_ID = "test_id";
    public static final String EXTRA_RELAUNCH_APP_ON_EXIT = "relaunch_app_on_exit";

    public TestViewModel testViewModel;
    public TestAttemptModel testAttempt;
    public TestQuestionModel currentQuestion;
    public CountDownTimer countDownTimer;
    /**
     * Set true in startTimer and set false only in onFinish.
     */
    public boolean timerRunning;
    public boolean relaunchAppOnExit;
    public Dialog exitDialog;
    public TextView timerText;
    public TextView questionText;
    public ImageView playPauseButton;
    public ImageView bookmarkButton;
    public View overlayLayout;
    public View overlayBackground;
    public TestActivity testActivity = this;
    /**
     * Starts empty and is replaced by the fetched test; loadQuestions reads its id and time, so
     * the fetch callback assigns it before calling loadQuestions.
     */
    public TestDataModel testData = new TestDataModel();
    /**
     * Toggled by the language dialog's checkbox; when the fetched test arrives it selects the
     * translated questions over the original ones.
     */
    public boolean isTranslated;
    /**
     * The list last passed to loadQuestions; the attempt holds a new list of the same question
     * objects, so states set through the attempt show here too.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public boolean submitted;
    public int selectedTab;
    public TextView firstTab;
    public TextView secondTab;
    public List<TestSectionModel> sectionList = new ArrayList<>();
    public SectionTabListener sectionListener = new SectionTabListener(this);
    public RecyclerView sectionRecycler;
    public TestQuestionFragment questionFragment;
    public Dialog languageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        timerText = findViewById(R.id.test_timer);
        questionText = findViewById(R.id.test_question);
        playPauseButton = findViewById(R.id.play_pause);
        bookmarkButton = findViewById(R.id.bookmark);
        overlayLayout = findViewById(R.id.overlay_layout);
        overlayBackground = findViewById(R.id.overlay_background);
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        sectionRecycler = findViewById(R.id.section_recycler);
        sectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        playPauseButton.setOnClickListener(new TestActivityClickHandler(this, 0));
        bookmarkButton.setOnClickListener(new TestActivityClickHandler(this, 2));
        relaunchAppOnExit = getIntent().getBooleanExtra(EXTRA_RELAUNCH_APP_ON_EXIT, false);

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit_test);
        exitDialog.findViewById(R.id.exit_yes).setOnClickListener(new TestActivityClickHandler(this, 1));
        exitDialog.findViewById(R.id.exit_no).setOnClickListener(v -> exitDialog.dismiss());
        findViewById(R.id.test_language).setOnClickListener(v -> showLanguageDialog());
        findViewById(R.id.test_submit).setOnClickListener(v -> showSubmitSheet(15));
        questionFragment = new TestQuestionFragment();
        // commitNow attaches the fragment before the fetch below, whose callback calls
        // showQuestions on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.question_container, questionFragment).commitNow();

        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // Null when no attempt is stored for this test id.
        testAttempt = testViewModel.getTestAttempt(getIntent().getStringExtra(EXTRA_TEST_ID));
        // When resuming, the first question shows and the timer restarts from the saved remaining
        // time; the later fetch still reloads the list but, with an attempt present, starts no
        // second timer.
        if (testAttempt != null && !testAttempt.getQuestions().isEmpty()) {
            showQuestion(testAttempt.getQuestions().get(0));
            startTimer();
        }
        // isTranslated is read only when the response arrives, so a language picked before then is
        // applied.
        testViewModel.fetchTest(getIntent().getStringExtra(EXTRA_TEST_ID), test -> {
            testData = test;
            sectionList = test.getSections();
            loadQuestions(isTranslated ? test.getTranslatedQuestions() : test.getOriginalQuestions());
        });
    }

    public void showQuestion(TestQuestionModel question) {
        currentQuestion = question;
        questionText.setText(question.getQuestion());
        // Only state 3 gets the filled star; every other state shows the outline.
        bookmarkButton.setImageResource(question.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
    }

    public void startTimer() {
        // Counts from the attempt's remaining time in 1000 ms steps; each tick writes the time
        // left back into the attempt, so a later startTimer resumes from it.
        countDownTimer = new CountDownTimer(testAttempt.getRemainingMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                testAttempt.setRemainingMillis(millisUntilFinished);
                // For example, 125,400 ms gives 125 s, shown as "02:05"; minutes are not capped at
                // 60, so 3,725 s shows as "62:05".
                long seconds = millisUntilFinished / 1000;
                timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // Set to zero explicitly because the last tick can report a value above zero.
                testAttempt.setRemainingMillis(0);
                timerRunning = false;
                showSubmitSheet(13);
            }
        }.start();
        timerRunning = true;
    }

    public void updateQuestionState(int state) {
        // Acts on the question that showQuestion last made current, so showQuestion must have run
        // first.
        currentQuestion.setState(state);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it only shows the exit dialog, whose yes
        // button carries the exit.
        exitDialog.show();
    }

    /** Shows the questions; a new attempt of them starts with the test's whole time. */
    public void loadQuestions(List<TestQuestionModel> questions) {
        this.questions = questions;
        if (testAttempt == null) {
            // The test time is in minutes and is turned into milliseconds, so "90" gives 5,400,000
            // ms. A non-numeric time throws NumberFormatException, and an empty list throws at
            // get(0).
            testAttempt = new TestAttemptModel(testData.getId(), Long.parseLong(testData.getTime()) * 60000, new ArrayList<>(questions));
            showQuestion(questions.get(0));
            startTimer();
        }
        // The fragment gets this list itself, while the attempt keeps its own list of the same
        // questions.
        questionFragment.showQuestions(questions);
        // Each load sets a new listener, which holds its own copy of the current list.
        secondTab.setOnClickListener(new ActionClickListener(sectionListener, new ArrayList<>(questions), 16));
    }

    /** Records the option picked for the question at this position in the attempt and makes it the current question. */
    public void recordAnswer(int position, int option) {
        TestQuestionModel question = testAttempt.getQuestions().get(position);
        // Exactly one index can end up selected: option 1 of four leaves false, true, false,
        // false, and an out-of-range option clears them all.
        for (int i = 0; i < question.getTestOptionModelArrayList().size(); i++) {
            question.getTestOptionModelArrayList().get(i).setSelected(i == option);
        }
        // A question in state 3 (the starred one) keeps its state; any other question becomes
        // state 2 once answered.
        if (question.getState() != 3) {
            question.setState(2);
        }
        showQuestion(question);
    }

    private void showLanguageDialog() {
        // A new dialog is built on every call; the field keeps only the latest one.
        languageDialog = new Dialog(this);
        languageDialog.setContentView(R.layout.dialog_test_language);
        CheckBox translated = languageDialog.findViewById(R.id.translated);
        translated.setChecked(isTranslated);
        // The choice is stored as soon as the box changes, before apply is pressed.
        translated.setOnCheckedChangeListener((box, checked) -> isTranslated = checked);
        languageDialog.findViewById(R.id.apply_language).setOnClickListener(new ActionClickListener(languageDialog, this, 14));
        languageDialog.show();
    }

    /** The submit sheet: from the submit button (kind 15) or when the time is up (kind 13). */
    public void showSubmitSheet(int kind) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(R.layout.sheet_submit_test);
        View submit = sheet.findViewById(R.id.submit_test);
        // Only 15 gets an ActionClickListener; any other value, 13 included, goes to a
        // ClickDispatcher.
        if (kind == 15) {
            submit.setOnClickListener(new ActionClickListener(this, sheet, 15));
        } else {
            submit.setOnClickListener(new ClickDispatcher(this, sheet, 13));
        }
        sheet.show();
    }

    /** Sends the attempt, with its test id and the options picked, to the backend. */
    public void submitTest() {
        // Flagged before the request, so it is already true while the upload is pending.
        submitted = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The activity finishes only in the success callback of the create request.
        BackendClient.create("test_submissions", testAttempt, TestAttemptModel.class, saved -> finish());
    }
}
