package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.handlers.TestActivityClickHandler;

import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.Locale;

/** The timed test: one question at a time, a pausable count-down, a bookmark star and an exit confirmation. */
public class TestActivity extends AppCompatActivity {
    public static final String EXTRA_TEST_ID = "test_id";
    public static final String EXTRA_RELAUNCH_APP_ON_EXIT = "relaunch_app_on_exit";

    public TestViewModel testViewModel;
    public TestAttemptModel testAttempt;
    public TestQuestionModel currentQuestion;
    public CountDownTimer countDownTimer;
    public boolean timerRunning;
    public boolean relaunchAppOnExit;
    public Dialog exitDialog;
    public TextView timerText;
    public TextView questionText;
    public ImageView playPauseButton;
    public ImageView bookmarkButton;
    public View overlayLayout;
    public View overlayBackground;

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
        playPauseButton.setOnClickListener(new TestActivityClickHandler(this, 0));
        bookmarkButton.setOnClickListener(new TestActivityClickHandler(this, 2));
        relaunchAppOnExit = getIntent().getBooleanExtra(EXTRA_RELAUNCH_APP_ON_EXIT, false);

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit_test);
        exitDialog.findViewById(R.id.exit_yes).setOnClickListener(new TestActivityClickHandler(this, 1));
        exitDialog.findViewById(R.id.exit_no).setOnClickListener(v -> exitDialog.dismiss());

        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testAttempt = testViewModel.getTestAttempt(getIntent().getStringExtra(EXTRA_TEST_ID));
        if (testAttempt != null && !testAttempt.getQuestions().isEmpty()) {
            showQuestion(testAttempt.getQuestions().get(0));
            startTimer();
        }
    }

    public void showQuestion(TestQuestionModel question) {
        currentQuestion = question;
        questionText.setText(question.getQuestion());
        bookmarkButton.setImageResource(question.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
    }

    public void startTimer() {
        countDownTimer = new CountDownTimer(testAttempt.getRemainingMillis(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                testAttempt.setRemainingMillis(millisUntilFinished);
                long seconds = millisUntilFinished / 1000;
                timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                testAttempt.setRemainingMillis(0);
                timerRunning = false;
            }
        }.start();
        timerRunning = true;
    }

    public void updateQuestionState(int state) {
        currentQuestion.setState(state);
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }
}
