package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.ngtdvu.eakyxd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The timed test screen: timer, exit confirmation and bookmark star. */
@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    private static TestActivity openTest(boolean relaunchAppOnExit) {
        ArrayList<TestOptionModel> options = new ArrayList<>();
        options.add(new TestOptionModel("4"));
        options.add(new TestOptionModel("5"));
        TestQuestionModel question = new TestQuestionModel("q1", "2 + 2 = ?", options);
        new TestViewModel()
                .updateTestAttempt(new TestAttemptModel("t1", 60_000, Collections.singletonList(question)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra(TestActivity.EXTRA_TEST_ID, "t1")
                .putExtra(TestActivity.EXTRA_RELAUNCH_APP_ON_EXIT, relaunchAppOnExit);
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    private static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void confirmExit(TestActivity activity) {
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
    }

    @Test
    public void playPauseStopsAndRestartsTheTimer() {
        TestActivity activity = openTest(false);
        assertTrue(activity.timerRunning);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.playPauseButton.performClick();
        assertFalse(activity.timerRunning);
        assertEquals(R.drawable.ic_play_icon, shownIcon(activity.playPauseButton));
        long left = activity.testAttempt.getRemainingMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(left, activity.testAttempt.getRemainingMillis());

        activity.playPauseButton.performClick();
        assertTrue(activity.timerRunning);
        assertEquals(R.drawable.ic_pause, shownIcon(activity.playPauseButton));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.testAttempt.getRemainingMillis() < left);
    }

    @Test
    public void confirmedExitSavesTheAttemptAndCloses() {
        TestActivity activity = openTest(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        confirmExit(activity);
        assertTrue(activity.isFinishing());
        long saved = new TestViewModel().getTestAttempt("t1").getRemainingMillis();
        assertTrue(saved < 60_000);
    }

    @Test
    public void exitWhileOfflineStaysOnTheTest() {
        TestActivity activity = openTest(false);
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        confirmExit(activity);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitWithOpenOverlayClosesOnlyTheOverlay() {
        TestActivity activity = openTest(false);
        activity.overlayLayout.setVisibility(View.VISIBLE);
        activity.overlayBackground.setVisibility(View.VISIBLE);
        confirmExit(activity);
        assertEquals(View.GONE, activity.overlayLayout.getVisibility());
        assertEquals(View.GONE, activity.overlayBackground.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitOpenedFromOutsideRestartsTheApp() {
        TestActivity activity = openTest(true);
        confirmExit(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bookmarkStarsAndUnstarsTheQuestion() {
        TestActivity activity = openTest(false);
        activity.bookmarkButton.performClick();
        assertEquals(3, activity.currentQuestion.getState());
        assertEquals(R.drawable.ic_star_filled, shownIcon(activity.bookmarkButton));
        activity.bookmarkButton.performClick();
        assertEquals(1, activity.currentQuestion.getState());
        assertEquals(R.drawable.ic_star_outline, shownIcon(activity.bookmarkButton));

        activity.currentQuestion.getTestOptionModelArrayList().get(1).setSelected(true);
        activity.bookmarkButton.performClick();
        activity.bookmarkButton.performClick();
        assertEquals(2, activity.currentQuestion.getState());
    }
}
