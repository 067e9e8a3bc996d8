package app.contents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.CourseRoute;
import backend.Taps;
import com.google.firebase.components.ScreenTextFinder;

/** Players that the home pop-up, a course chat or a doubt opens: they show what they are given. */
@RunWith(RobolectricTestRunner.class)
public class OpenedPlayersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void videoPopUpShowsItsTitleAndPlaysItsVideo() {
        backend.popUp("3", "", "yt-offer");
        YoutubePlayer2Activity player = BackendRule.tapPopUp(backend.launch(), YoutubePlayer2Activity.class);
        assertEquals("yt-offer", player.videoId);
        assertTrue(ScreenTextFinder.shows(player, "Offer"));
    }

    @Test
    public void courseChatVideoPlaysInTheChatPlayerUnderItsComment() {
        backend.server.records("folder_chats").get(0).addProperty("type", "video");
        FolderCourseDetailActivity course = CourseRoute.detail(backend);
        CourseRoute.row(course.findViewById(R.id.chat_rooms), 0).performClick();
        FolderCourseChatActivity room = BackendRule.next(course, FolderCourseChatActivity.class);
        backend.settle();
        CourseRoute.row(room.findViewById(R.id.chat_list), 0).performClick();
        CustomExoPlayerActivity player = BackendRule.next(room, CustomExoPlayerActivity.class);
        assertEquals(backend.server.getAddress() + "/files/notes.pdf", player.model.getUrl());
        assertTrue(ScreenTextFinder.shows(player, "Cell notes"));
    }

    @Test
    public void doubtsRecordPlaysInTheStreamingPlayer() {
        backend.config("BOTTOM_NAVIGATION", "home,discuss");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_discuss);
        backend.settle();
        CourseRoute.row(main.currentFragment.requireView().findViewById(R.id.doubt_recycler), 0).findViewById(R.id.play_record).performClick();
        assertEquals(backend.server.getAddress() + "/record/31.m3u8", BackendRule.next(main, StreamingActivity.class).playingUrl);
    }

    @Test
    public void timeTableTileListsTheTimeTableVideos() {
        backend.popUp("9", "", "").addProperty("tileType", "TIME_TABLE");
        TimeTableVideoActivity timeTable = BackendRule.tapPopUp(backend.launch(), TimeTableVideoActivity.class);
        backend.settle();
        assertEquals("1 item", ((TextView) timeTable.findViewById(R.id.list_text)).getText().toString());
    }
}
