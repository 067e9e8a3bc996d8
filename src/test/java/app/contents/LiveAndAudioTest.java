/*
 * Checks the live and audio tabs of a course's contents screen. Live rows open different players
 * depending on their kind, and the web and exo players change their stream URL when a quality is
 * picked. Upcoming rows and previous classes are checked after that. The audio tab opens a track
 * list whose rows start the streaming player with the track URL, and that test does not buy the
 * course first.
 */
package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PreviousLiveActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.Route;

/** A course's live tab and audio tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveAndAudioTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Picks the first choice the way a user would, by expanding the spinner and clicking the first
     * row of its list.
     */
    private static void choose(MaterialSpinner spinner) {
        spinner.expand();
        ListView choices = spinner.getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
    }

    @Test
    public void liveClassesPlayByTheirKindUpcomingOnesAreNotLiveAndPreviousOnesPlayTheirRecording() {
        Route.buy(backend);
        FolderCourseTabContentsActivity contents = Route.contents(backend, 1);
        View tab = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content).requireView();
        RecyclerView live = tab.findViewById(R.id.rows);
        // Rows 0, 1 and 2 are one live class of each kind, opening the video player with its id,
        // the web stream and the exo stream.
        Route.row(live, 0).performClick();
        assertEquals("yt-live-1", BackendRule.next(contents, YoutubePlayer2Activity.class).videoId);
        Route.row(live, 1).performClick();
        NewStreamingActivity web = BackendRule.next(contents, NewStreamingActivity.class);
        assertEquals(backend.server.getAddress() + "/live/2-low", web.playingUrl);
        // Fires page finished on the shadow WebView by hand so that the loading layer hides.
        shadowOf(web.binding.webPlayer.webView).getWebViewClient().onPageFinished(web.binding.webPlayer.webView, web.playingUrl);
        assertEquals(View.GONE, web.binding.webPlayer.loadingLayout.getVisibility());
        choose(web.qualitySpinner);
        // Picking the first choice moves the web stream from the low URL to the high one.
        assertEquals(backend.server.getAddress() + "/live/2-high", web.playingUrl);
        Route.row(live, 2).performClick();
        ExoLiveActivity exo = BackendRule.next(contents, ExoLiveActivity.class);
        choose(exo.qualitySpinner);
        // The exo player's first choice switches to an m3u8 playlist URL.
        assertEquals(backend.server.getAddress() + "/live/3-720.m3u8", exo.playingUrl);
        String notLive = contents.getString(R.string.video_not_live_now);
        Route.row(tab.findViewById(R.id.upcoming), 0).performClick();
        assertEquals(notLive, ShadowToast.getTextOfLatestToast());

        // The embed URL is set on the first previous class before the screen opens, so the
        // recording loads that address.
        backend.server.records("previous_live").get(0).addProperty("embedUrl", backend.server.getAddress() + "/embed/9");
        tab.findViewById(R.id.view_previous).performClick();
        PreviousLiveActivity previous = BackendRule.next(contents, PreviousLiveActivity.class);
        backend.settle();
        // Previous classes are listed in a dialog owned by the activity, not in the activity's own
        // layout.
        View previousRow = Route.row(previous.dialog.findViewById(R.id.previous_live_list), 0);
        assertEquals("Cell basics", ((TextView) previousRow.findViewById(R.id.video_title)).getText().toString());
        previousRow.performClick();
        WebViewPlayerActivity recording = BackendRule.next(previous, WebViewPlayerActivity.class);
        assertEquals(backend.server.getAddress() + "/embed/9", shadowOf(recording.binding.webPlayer.webView).getLastLoadedUrl());
        // Closing dismisses the dialog, and after settling the activity finishes too.
        previous.dialog.findViewById(R.id.close_button).performClick();
        assertFalse(previous.dialog.isShowing());
        backend.settle();
        assertTrue(previous.isFinishing());
    }

    @Test
    public void audioListOpensItsTracksAndATrackPlays() {
        // Tab 5's fragment root is the audio list itself.
        FolderCourseTabContentsActivity contents = Route.contents(backend, 5);
        Route.row((RecyclerView) contents.getSupportFragmentManager().findFragmentById(R.id.tab_content).requireView(), 0).performClick();
        AudioActivity audio = BackendRule.next(contents, AudioActivity.class);
        backend.settle();
        Route.row(audio.findViewById(R.id.rows), 0).performClick();
        assertEquals(backend.server.getAddress() + "/audio/1.mp3", BackendRule.next(audio, StreamingActivity.class).playingUrl);
    }
}
