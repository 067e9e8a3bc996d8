package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/** Plays a live class in the quality chosen. */
public class ExoLiveActivity extends AppCompatActivity {
    public final List<String> streamUrls = new ArrayList<>();
    public String playingUrl;

    public String getStreamUrl(int position) {
        return streamUrls.get(position);
    }

    public void playStream(String url) {
        playingUrl = url;
    }
}
