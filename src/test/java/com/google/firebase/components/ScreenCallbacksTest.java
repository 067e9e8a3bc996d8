package com.google.firebase.components;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.StreamQualityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ScreenCallbacksTest {

    @Test
    public void playerReadyHidesTheLoadingLayoutAndShowsTheIcons() {
        WebViewPlayerActivity player = Robolectric.buildActivity(WebViewPlayerActivity.class,
                new Intent().putExtra("url", "about:blank")).setup().get();
        assertEquals(View.VISIBLE, player.binding.webPlayer.loadingLayout.getVisibility());
        new a_2(player, 14).onReady();
        assertEquals(View.GONE, player.binding.webPlayer.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, player.binding.webPlayer.startIcon.getVisibility());
        assertEquals(View.VISIBLE, player.binding.webPlayer.endIcon.getVisibility());
    }

    @Test
    public void qualitySpinnersSwitchTheStream() {
        StreamingActivity streaming = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        streaming.qualityNames.add("360p");
        streaming.qualityNames.add("720p");
        streaming.streamQualities.add(new StreamQualityModel("360p", "http://127.0.0.1/360.m3u8"));
        streaming.streamQualities.add(new StreamQualityModel("720p", "http://127.0.0.1/720.m3u8"));
        new a_2(streaming, 0).onItemSelected(null, 1, 1, "720p");
        assertEquals("http://127.0.0.1/720.m3u8", streaming.playingUrl);
        assertEquals("720p", AppUtils.getAppPreferences(streaming).getString("SELECTED_QUALITY_NAME", null));

        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class).setup().get();
        live.streamUrls.add("http://127.0.0.1/low.m3u8");
        new a_2(live, 4).onItemSelected(null, 0, 0, "low");
        assertEquals("http://127.0.0.1/low.m3u8", live.playingUrl);
    }

    /** Whether the screen shows a text (a Snackbar's, say). */
    public static boolean shows(android.app.Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
