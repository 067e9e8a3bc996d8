/*
 * Opens chapters of a bought course and checks which player each recorded video starts. The
 * players are a web embed, the YouTube player, or the streaming activity in its direct, qualities
 * or media route. The static chapter and video helpers buy the course, open its contents, tap a
 * chapter and settle so the video list is filled; PlayersTest reuses them. Tests may add server
 * records before calling chapter, because the records are loaded only when the chapter opens and
 * settles.
 */
package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.Route;

/** A bought course's chapter plays each video in the player its links call for, with what that player reads. */
@RunWith(RobolectricTestRunner.class)
public class RecordedVideosTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The contents of the bought course's chapter at the given position. */
    static FolderCoursesContentsActivity chapter(BackendRule backend, int position) {
        // The course is bought before its contents are opened, so the chapter list is that of a
        // bought course.
        Route.buy(backend);
        FolderCourseTabContentsActivity contents = Route.contents(backend, 4);
        // The chapters fragment's root view is itself the RecyclerView, hence the cast.
        Fragment chapters = contents.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        Route.row((RecyclerView) chapters.requireView(), position).performClick();
        FolderCoursesContentsActivity chapter = BackendRule.next(contents, FolderCoursesContentsActivity.class);
        // Settling before returning loads the chapter's videos, so callers can tap rows at once.
        backend.settle();
        return chapter;
    }

    /**
     * Gives the row at the given position of the chapter's recorded video list; it expects a
     * settled chapter from chapter().
     */
    static View video(FolderCoursesContentsActivity chapter, int position) {
        return Route.row(chapter.findViewById(R.id.recorded_videos), position);
    }

    @Test
    public void embeddedAndPopUpVideosOpenTheirPlayersAndTheChapterQuizShowsItsResult() {
        FolderCoursesContentsActivity chapter = chapter(backend, 0);
        video(chapter, 0).performClick();
        WebViewPlayerActivity web = BackendRule.next(chapter, WebViewPlayerActivity.class);
        assertEquals(backend.server.getAddress() + "/embed/1", shadowOf(web.binding.webPlayer.webView).getLastLoadedUrl());
        // Tapping a video also makes it the chapter's current video, here id 1 for row 0.
        assertEquals("1", chapter.currentVideo.getId());
        // Robolectric's WebView never finishes a load by itself. The test therefore calls the
        // client's onPageFinished directly, which marks the player ready and hides its loading
        // layout.
        shadowOf(web.binding.webPlayer.webView).getWebViewClient().onPageFinished(web.binding.webPlayer.webView, backend.server.getAddress() + "/embed/1");
        assertTrue(web.isReady);
        assertEquals(View.GONE, web.binding.webPlayer.loadingLayout.getVisibility());
        video(chapter, 1).performClick();
        assertEquals("yt2", BackendRule.next(chapter, YoutubePlayer2Activity.class).videoId);

        Route.row(chapter.findViewById(R.id.tests), 0).performClick();
        // The quiz row opens a dialog. Its view result button fetches the score, which appears as
        // a toast once the backend settles.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_result).performClick();
        backend.settle();
        assertEquals("Score: 9", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directQualityAndMediaVideosStreamTheirLinks() {
        JsonObject media = new JsonObject();
        media.addProperty("courseId", "1");
        media.addProperty("chapterId", "2");
        media.addProperty("mediaId", "m5");
        // This media-only record for course 1 and chapter 2 is added before the chapter loads. It
        // becomes row 2, and its mediaId is what the media route plays.
        backend.server.records("recorded_videos").add(media);
        FolderCoursesContentsActivity chapter = chapter(backend, 1);
        video(chapter, 0).performClick();
        StreamingActivity direct = BackendRule.next(chapter, StreamingActivity.class);
        assertEquals("direct", direct.route);
        // The direct route starts on the low-quality file, while streamQualities keeps the high
        // one at index 1.
        assertEquals(backend.server.getAddress() + "/video/3-low.mp4", direct.videoFragment.url);
        assertEquals(backend.server.getAddress() + "/video/3-high.mp4", direct.streamQualities.get(1).getUrl());
        video(chapter, 1).performClick();
        StreamingActivity qualities = BackendRule.next(chapter, StreamingActivity.class);
        // The qualities route names its first entry 720p and plays the m3u8 playlist.
        assertEquals("720p", qualities.qualityNames.get(0));
        assertEquals(backend.server.getAddress() + "/video/4.m3u8", qualities.playingUrl);
        video(chapter, 2).performClick();
        StreamingActivity mediaPlayer = BackendRule.next(chapter, StreamingActivity.class);
        assertEquals("media", mediaPlayer.route);
        assertEquals("m5", mediaPlayer.playingUrl);
    }
}
