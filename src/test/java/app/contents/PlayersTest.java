/*
 * Drives several video players through Robolectric against the backend rule's test server. Each
 * test seeds server records, config or a home pop-up, then walks the app's screens with the Route
 * and BackendRule helpers until a player activity starts. It then checks that player's fields and
 * views. JUnit builds a new test instance, and so a new BackendRule, for every test, so seeded
 * records never carry over. The streaming test reuses RecordedVideosTest's chapter and video
 * helpers, but builds the player activity itself so it can drive its lifecycle.
 */
package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TimeTableVideoActivity;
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
import backend.Route;
import backend.Taps;
import com.google.firebase.components.ScreenTextFinder;
import utils.AppUtils;

/** Players that the home pop-up, a course chat, a doubt or a bought course's chapter opens: they show what they are given, and their own controls work. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void videoPopUpShowsItsTitleAndPlaysItsVideoWithItsOverlayWhilePaused() {
        // The third argument reaches the player as its videoId, which is checked just below.
        backend.popUp("3", "", "yt-offer");
        YoutubePlayer2Activity player = BackendRule.tapPopUp(backend.launch(), YoutubePlayer2Activity.class);
        assertEquals("yt-offer", player.videoId);
        assertTrue(ScreenTextFinder.shows(player, "Offer"));
        // The overlay starts hidden and each tap on the player view toggles it, so two taps bring
        // it back to GONE.
        assertEquals(View.GONE, player.playerScreen.overlayView.getVisibility());
        View video = player.findViewById(R.id.youtube_player);
        video.performClick();
        assertEquals(View.VISIBLE, player.playerScreen.overlayView.getVisibility());
        video.performClick();
        assertEquals(View.GONE, player.playerScreen.overlayView.getVisibility());
    }

    @Test
    public void courseChatVideoPlaysInTheChatPlayerUnderItsComment() {
        // Setting the first chat record's type to video is what sends the message tap below to
        // CustomExoPlayerActivity.
        backend.server.records("folder_chats").get(0).addProperty("type", "video");
        FolderCourseDetailActivity course = Route.detail(backend);
        Route.row(course.findViewById(R.id.chat_rooms), 0).performClick();
        FolderCourseChatActivity room = BackendRule.next(course, FolderCourseChatActivity.class);
        // Settling after the room opens loads its chat list before row 0 is tapped.
        backend.settle();
        Route.row(room.findViewById(R.id.chat_list), 0).performClick();
        CustomExoPlayerActivity player = BackendRule.next(room, CustomExoPlayerActivity.class);
        assertEquals(backend.server.getAddress() + "/files/notes.pdf", player.model.getUrl());
        assertTrue(ScreenTextFinder.shows(player, "Cell notes"));
    }

    @Test
    public void doubtsRecordPlaysInTheStreamingPlayer() {
        // The bottom bar is limited to home and discuss, so the discuss tab exists to be tapped.
        backend.config("BOTTOM_NAVIGATION", "home,discuss");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_discuss);
        backend.settle();
        // The play control sits inside the first doubt row, so the click goes to that child view
        // rather than to the row.
        Route.row(main.currentFragment.requireView().findViewById(R.id.doubt_recycler), 0).findViewById(R.id.play_record).performClick();
        assertEquals(backend.server.getAddress() + "/record/31.m3u8", BackendRule.next(main, StreamingActivity.class).playingUrl);
    }

    @Test
    public void timeTableTileListsTheTimeTableVideos() {
        // A pop-up whose tileType is TIME_TABLE opens the time table screen, even though its video
        // argument is empty.
        backend.popUp("9", "", "").addProperty("tileType", "TIME_TABLE");
        TimeTableVideoActivity timeTable = BackendRule.tapPopUp(backend.launch(), TimeTableVideoActivity.class);
        backend.settle();
        assertEquals("Monday: Cells", Route.text(Route.row(timeTable.findViewById(R.id.rows), 0)));
    }

    @Test
    public void streamingPlayerGoesFullScreenSwitchesQualityAndPausesWithItsScreen() {
        FolderCoursesContentsActivity chapter = RecordedVideosTest.chapter(backend, 1);
        RecordedVideosTest.video(chapter, 0).performClick();
        // The started intent is built into a controller here, rather than through
        // BackendRule.next, so that controller.pause() can drive the activity later.
        ActivityController<StreamingActivity> controller = Robolectric.buildActivity(StreamingActivity.class,
                shadowOf(chapter).getNextStartedActivity()).setup();
        StreamingActivity player = controller.get();
        // Full screen hides the controls and a second tap restores them, and isFullScreen follows
        // each toggle.
        player.fullscreenButton.performClick();
        assertTrue(player.isFullScreen);
        assertEquals(View.GONE, player.binding.controls.getVisibility());
        player.fullscreenButton.performClick();
        assertFalse(player.isFullScreen);
        assertEquals(View.VISIBLE, player.binding.controls.getVisibility());

        MaterialSpinner quality = player.findViewById(R.id.quality_spinner);
        // The spinner must be expanded before its ListView has child rows to click; row 0 is the
        // high-quality entry, as the URL and the stored name show.
        quality.expand();
        ListView choices = quality.getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        assertEquals(backend.server.getAddress() + "/video/3-high.mp4", player.videoFragment.url);
        SharedPreferences preferences = AppUtils.getAppPreferences(player);
        assertEquals("High Quality", preferences.getString("SELECTED_QUALITY_NAME", null));

        // Pausing the activity stores IS_VIDEO_PAUSED as true; the fragment's resume button is
        // then looked up.
        controller.pause();
        View resume = player.videoFragment.requireView().findViewById(R.id.resume_button);
        assertTrue(preferences.getBoolean("IS_VIDEO_PAUSED", false));
        // Resume hides itself and sets the player to play when ready; continue then clears the
        // stored paused flag.
        resume.performClick();
        assertEquals(View.GONE, resume.getVisibility());
        assertTrue(player.videoFragment.player.getPlayWhenReady());
        player.videoFragment.requireView().findViewById(R.id.continue_button).performClick();
        // The default here is true, so the check fails unless the key is really stored as false.
        assertFalse(preferences.getBoolean("IS_VIDEO_PAUSED", true));
    }
}
