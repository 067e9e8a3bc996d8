package u0;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.VideoDownloadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.DownloadControlsBinding;
import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class HandlerCallbacksTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void readyContentHidesTheLoadingViews() {
        VideoDownloadActivity download = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        new b_2(download, 0).c();
        DownloadControlsBinding controls = (DownloadControlsBinding) download.binding.downloadControls;
        assertEquals(View.GONE, controls.statusLayout.getVisibility());
        assertEquals(View.VISIBLE, controls.startImage.getVisibility());
    }

    @Test
    public void qualitySpinnerPlaysTheLowOrTheHighStream() {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1/low.m3u8").putExtra("url2", "http://127.0.0.1/high.m3u8");
        NewStreamingActivity streaming = Robolectric.buildActivity(NewStreamingActivity.class, intent).setup().get();
        new b_2(streaming, 0).onItemSelected(null, 1, 1, "High Quality");
        assertEquals("http://127.0.0.1/high.m3u8", streaming.playingUrl);
        new b_2(streaming, 0).onItemSelected(null, 0, 0, "Low Quality");
        assertEquals("http://127.0.0.1/low.m3u8", streaming.playingUrl);
    }
}
