package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private final int[] forwarded = new int[1];

    private ImageView button(android.app.Activity activity) {
        ImageView button = new ImageView(activity);
        button.setOnClickListener(v -> forwarded[0]++);
        return button;
    }

    @Test
    public void exoPlayerReturnsToPortraitAndReleasesThePlayer() {
        ExoActivity exo = Robolectric.buildActivity(ExoActivity.class).setup().get();
        exo.isPortrait = false;
        exo.binding.backButton.setVisibility(View.GONE);
        new ActionClickListener(exo, button(exo), 5).onClick(null);
        assertTrue(exo.isPortrait && exo.manualOrientationChange);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, exo.getRequestedOrientation());
        assertEquals(View.VISIBLE, exo.binding.backButton.getVisibility());
        assertEquals(3, exo.binding.playerView.getResizeMode());
        assertEquals(1, forwarded[0]);

        new ClickDispatcher(exo, button(exo), 3).onClick(null);
        assertNull(exo.player);
        assertNull(exo.binding.playerView.getPlayer());
        assertEquals(2, forwarded[0]);
    }

    @Test
    public void streamingPlayerSwitchesModes() {
        StreamingActivity streaming = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        new ClickDispatcher(streaming, button(streaming), 11).onClick(null);
        assertTrue(streaming.isFullScreen && streaming.wasFullScreen);
        assertEquals(View.GONE, streaming.binding.controls.getVisibility());
        assertEquals(-1, streaming.binding.playerContainer.getLayoutParams().height);
        new ActionClickListener(streaming, button(streaming), 13).onClick(null);
        assertFalse(streaming.isFullScreen);
        assertEquals(View.VISIBLE, streaming.binding.controls.getVisibility());
        assertEquals(2, forwarded[0]);
    }

    @Test
    public void webViewPlayerTogglesFullScreen() {
        WebViewPlayerActivityNew web = Robolectric.buildActivity(WebViewPlayerActivityNew.class).setup().get();
        new ActionClickListener(web, button(web), 20).onClick(null);
        assertTrue(web.isFullScreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, web.getRequestedOrientation());
        new ActionClickListener(web, button(web), 20).onClick(null);
        assertFalse(web.isFullScreen);
        assertEquals(View.VISIBLE, web.binding.playerContainer.getVisibility());

        new ClickDispatcher(web, button(web), 15).onClick(null);
        assertTrue(web.isFullScreen);
        assertEquals(View.GONE, web.binding.playerContainer.getVisibility());
        assertEquals(View.GONE, web.binding.toolbarInclude.root.getVisibility());
        assertEquals(3, forwarded[0]);
    }
}
