package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecordedVideoAdapter;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.TestAttemptModel;
import com.appx.core.model.TestTitleModel;
import com.google.gson.Gson;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class RecordedVideoTapTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static final String[] VIDEOS = {
            "{'id':'1','embedUrl':'http://127.0.0.1/embed/1'}",
            "{'id':'2','recordingType':'3','embedUrl':'http://127.0.0.1/embed/2','download_links':[{'quality':'720p','path':'q'}]}",
            "{'id':'3','mediaId':'m3'}",
            "{'id':'4','recordingType':'1','download_links':[{'quality':'360p','path':'q'}]}",
            "{'id':'5','ytFlag':2,'fileLink':'https://vimeo.com/555'}",
            "{'id':'6','ytFlag':2,'fileLink':'http://127.0.0.1/6.mp4','downloadLink':'d6'}",
            "{'id':'7','ytFlag':1,'fileLink':'yt7'}",
            "{'id':'8','downloadLink':'d8','downloadLink2':'e8'}",
    };

    private FolderCoursesContentsActivity open(boolean purchased) {
        List<AllRecordModel> videos = new ArrayList<>();
        for (String json : VIDEOS) videos.add(new Gson().fromJson(json, AllRecordModel.class));
        backend.server.replace("recorded_videos", videos);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCoursesContentsActivity.class).putExtra("is_purchased", purchased);
        FolderCoursesContentsActivity screen = Robolectric.buildActivity(FolderCoursesContentsActivity.class, intent).setup().get();
        backend.settle();
        return screen;
    }

    private static Intent tap(FolderCoursesContentsActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recorded_videos);
        RecordedVideoAdapter.ViewHolder row = screen.adapter.createViewHolder(list, 0);
        screen.adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tapPlaysOnlyWhenPurchasedAndNotRecorded() {
        assertNull(tap(open(false), 7));
        assertEquals("Purchase the course to play this video", ShadowToast.getTextOfLatestToast());

        FolderCoursesContentsActivity screen = open(true);
        int recorder = ShadowDisplayManager.addDisplay("w100dp-h100dp");
        assertNull(tap(screen, 7));
        assertEquals(screen.getString(R.string.please_disable_screenshot), ShadowToast.getTextOfLatestToast());
        ShadowDisplayManager.removeDisplay(recorder);

        Intent embed = tap(screen, 0);
        assertEquals(WebViewPlayerActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("1", screen.currentVideo.getId());
        String[] routes = {null, "qualities", "media", "qualities", "vimeo", "direct", null, "direct"};
        for (int i = 1; i < VIDEOS.length; i++) {
            Intent played = tap(screen, i);
            assertEquals(i == 6 ? YoutubePlayer2Activity.class.getName() : StreamingActivity.class.getName(), played.getComponent().getClassName());
            assertEquals(routes[i], played.getStringExtra("route"));
        }
        assertEquals("m3", tap(screen, 2).getStringExtra("media_id"));
        assertEquals("e8", tap(screen, 7).getStringExtra("url2"));
        assertEquals("8", screen.adapter.selectedVideo.getId());
    }

    private static TestTitleModel test(String showResult) {
        return new Gson().fromJson("{'id':'t1','title':'Quiz','showResult':'" + showResult + "'}", TestTitleModel.class);
    }

    private static void viewResult() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_result).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void testResultShownOnlyWhenItsFlagAllows() {
        List<TestAttemptModel> attempts = new ArrayList<>();
        attempts.add(new Gson().fromJson("{'id':'t1','score':'9'}", TestAttemptModel.class));
        backend.server.replace("test_attempts", attempts);
        FolderCoursesContentsActivity screen = open(true);
        screen.showTestDialog(test("1"));
        viewResult();
        backend.settle();
        assertEquals("9", screen.videoQuizViewModel.testAttempt.getValue().getScore());

        WebViewPlayerActivityNew player = Robolectric.buildActivity(WebViewPlayerActivityNew.class).setup().get();
        player.showTestDialog(test("0"));
        viewResult();
        assertEquals(player.getString(R.string.show_result_error), ShadowToast.getTextOfLatestToast());
        assertNull(player.videoQuizViewModel.testAttempt.getValue());
    }
}
