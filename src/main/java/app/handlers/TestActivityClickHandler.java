/*
 * Handles clicks from three controls of the test screen, picking one by the mode fixed at
 * construction. Mode 0 pauses or resumes the countdown timer and swaps the play/pause icon; mode 1
 * confirms leaving from the exit dialog; any other value toggles the bookmark star on the current
 * question. Each branch reads and changes TestActivity's fields directly, so timerRunning,
 * countDownTimer and the question state are shared with the activity's own code.
 */
package app.handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestOptionModel;
import com.ngtdvu.eakyxd.R;

import compat.ContextCompatHelper;
import utils.AppUtils;

public final class TestActivityClickHandler implements View.OnClickListener {

    /**
     * 0 for the timer button, 1 for the exit confirmation, any other value for the bookmark
     * button.
     */
    public final int mode;
    public final TestActivity activity;

    public TestActivityClickHandler(TestActivity testActivity, int mode) {
        this.mode = mode;
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        int selectedFlag = 0;
        switch (this.mode) {
            case 0:
                TestActivity testActivity = this.activity;
                // Pausing cancels the timer and clears timerRunning here, while resuming is left
                // to startTimer. The icon shows play while paused and pause while running.
                if (testActivity.timerRunning) {
                    testActivity.countDownTimer.cancel();
                    testActivity.timerRunning = false;
                    testActivity.playPauseButton.setImageResource(R.drawable.ic_play_icon);
                    return;
                }
                testActivity.startTimer();
                testActivity.playPauseButton.setImageResource(R.drawable.ic_pause);
                return;
            case 1:
                TestActivity testActivity2 = this.activity;
                // The dialog is dismissed first, so it closes even when the exit is refused
                // because the device is offline.
                testActivity2.exitDialog.dismiss();
                if (!AppUtils.isOnline(testActivity2)) {
                    Toast.makeText(testActivity2, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With relaunchAppOnExit set, the whole task is finished and the app starts again
                // from the splash screen.
                if (testActivity2.relaunchAppOnExit) {
                    testActivity2.finishAffinity();
                    testActivity2.startActivity(new Intent(testActivity2, SplashActivity.class));
                    return;
                }
                // A visibility of 0 is View.VISIBLE. An open overlay is closed and the tap goes no
                // further, so leaving takes a second tap.
                if (testActivity2.overlayLayout.getVisibility() == 0) {
                    testActivity2.overlayLayout.setVisibility(View.GONE);
                    testActivity2.overlayBackground.setVisibility(View.GONE);
                    return;
                }
                // Cancelling the timer and saving the attempt happen before the pop-or-finish
                // choice, so the attempt is stored in both cases; with no timer nothing is saved.
                CountDownTimer countDownTimer = testActivity2.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    testActivity2.testViewModel.updateTestAttempt(testActivity2.testAttempt);
                }
                // Fragments on the back stack are popped one per tap before the activity itself
                // finishes; the test then goes on with a running timer again.
                if (testActivity2.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    testActivity2.getSupportFragmentManager().popBackStack();
                    // The timer restarts only if one existed and timerRunning is still true, so a
                    // test paused in mode 0 stays paused after the pop.
                    if (countDownTimer != null && testActivity2.timerRunning) {
                        testActivity2.startTimer();
                    }
                    return;
                } else {
                    testActivity2.finish();
                    return;
                }
            default:
                TestActivity testActivity3 = this.activity;
                // Without a current question there is nothing to bookmark, and the tap is ignored.
                if (testActivity3.currentQuestion == null) {
                    return;
                }
                // state 3 is the starred state
                if (testActivity3.currentQuestion.getState() == 3) {
                    testActivity3.bookmarkButton.setImageDrawable(testActivity3.getResources().getDrawable(R.drawable.ic_star_outline));
                    // Leaving the starred state picks state 2 when any option is selected, else 1.
                    // For example, one ticked option among four gives 2, and none gives 1.
                    for (TestOptionModel option : testActivity3.currentQuestion.getTestOptionModelArrayList()) {
                        if (option.isSelected()) {
                            selectedFlag = 1;
                        }
                    }
                    testActivity3.updateQuestionState(selectedFlag != 0 ? 2 : 1);
                    return;
                }
                // The state is not 3 here, but the button may still show the filled star.
                // Comparing the drawables' constant states detects that, and the question is
                // unstarred the same way as above.
                if (testActivity3.bookmarkButton.getDrawable().getConstantState() == ContextCompatHelper.getDrawable(testActivity3, R.drawable.ic_star_filled).getConstantState()) {
                    testActivity3.bookmarkButton.setImageDrawable(testActivity3.getResources().getDrawable(R.drawable.ic_star_outline));
                    for (TestOptionModel option : testActivity3.currentQuestion.getTestOptionModelArrayList()) {
                        if (option.isSelected()) {
                            selectedFlag = 1;
                        }
                    }
                    testActivity3.updateQuestionState(selectedFlag != 0 ? 2 : 1);
                    return;
                }
                // Otherwise the question becomes starred: the filled icon and state 3.
                testActivity3.bookmarkButton.setImageDrawable(testActivity3.getResources().getDrawable(R.drawable.ic_star_filled));
                testActivity3.updateQuestionState(3);
                return;
        }
    }
}
