package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.ngtdvu.eakyxd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerListenersTest {

    private static <T extends androidx.fragment.app.Fragment> T show(T fragment) {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(com.razorpay.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void youTubeOverlayFollowsPlayback() {
        PlayerScreen screen = new PlayerScreen();
        Bundle args = new Bundle();
        args.putString("video_id", "abc");
        screen.setArguments(args);
        show(screen);
        assertEquals(View.GONE, screen.overlayView.getVisibility());
        screen.player.pause();
        assertEquals(View.VISIBLE, screen.overlayView.getVisibility());
        screen.player.play();
        assertEquals(View.GONE, screen.overlayView.getVisibility());
    }

    @Test
    public void resumeButtonsRestartPlayback() {
        VideoFragment video = show(new VideoFragment());
        View resume = video.requireView().findViewById(R.id.resume_button);
        resume.performClick();
        assertTrue(video.player.getPlayWhenReady());
        assertEquals(View.GONE, resume.getVisibility());

        video.player.setPlayWhenReady(false);
        video.sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
        video.requireView().findViewById(R.id.continue_button).performClick();
        assertTrue(video.player.getPlayWhenReady());
        assertFalse(video.sharedPreferences.getBoolean("IS_VIDEO_PAUSED", true));
    }
}
