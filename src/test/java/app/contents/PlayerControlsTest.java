package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendRule;
import utils.AppUtils;

/** The players' own controls, on players opened from a bought course's chapter. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void streamingPlayerGoesFullScreenSwitchesQualityAndPausesWithItsScreen() {
        FolderCoursesContentsActivity chapter = RecordedVideosTest.chapter(backend, 1);
        RecordedVideosTest.video(chapter, 0).performClick();
        ActivityController<StreamingActivity> controller = Robolectric.buildActivity(StreamingActivity.class,
                shadowOf(chapter).getNextStartedActivity()).setup();
        StreamingActivity player = controller.get();
        player.fullscreenButton.performClick();
        assertTrue(player.isFullScreen);
        assertEquals(View.GONE, player.binding.controls.getVisibility());
        player.fullscreenButton.performClick();
        assertFalse(player.isFullScreen);
        assertEquals(View.VISIBLE, player.binding.controls.getVisibility());

        MaterialSpinner quality = player.findViewById(R.id.quality_spinner);
        quality.expand();
        ListView choices = quality.getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        assertEquals(backend.server.getAddress() + "/video/3-high.mp4", player.videoFragment.url);
        SharedPreferences preferences = AppUtils.getAppPreferences(player);
        assertEquals("High Quality", preferences.getString("SELECTED_QUALITY_NAME", null));

        controller.pause();
        View resume = player.videoFragment.requireView().findViewById(R.id.resume_button);
        assertTrue(preferences.getBoolean("IS_VIDEO_PAUSED", false));
        resume.performClick();
        assertEquals(View.GONE, resume.getVisibility());
        assertTrue(player.videoFragment.player.getPlayWhenReady());
        player.videoFragment.requireView().findViewById(R.id.continue_button).performClick();
        assertFalse(preferences.getBoolean("IS_VIDEO_PAUSED", true));
    }

    @Test
    public void youtubePlayerShowsItsOverlayWhilePaused() {
        FolderCoursesContentsActivity chapter = RecordedVideosTest.chapter(backend, 0);
        RecordedVideosTest.video(chapter, 1).performClick();
        YoutubePlayer2Activity player = BackendRule.next(chapter, YoutubePlayer2Activity.class);
        assertEquals(View.GONE, player.playerScreen.overlayView.getVisibility());
        View video = player.findViewById(R.id.youtube_player);
        video.performClick();
        assertEquals(View.VISIBLE, player.playerScreen.overlayView.getVisibility());
        video.performClick();
        assertEquals(View.GONE, player.playerScreen.overlayView.getVisibility());
    }
}
