package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.StreamQualityModel;

import java.util.ArrayList;
import java.util.List;

/** Plays a recorded class in the quality chosen. */
public class StreamingActivity extends AppCompatActivity {
    public final List<String> qualityNames = new ArrayList<>();
    public final List<StreamQualityModel> streamQualities = new ArrayList<>();
    public String playingUrl;

    public void playUrl(String url, boolean switched) {
        playingUrl = url;
    }
}
