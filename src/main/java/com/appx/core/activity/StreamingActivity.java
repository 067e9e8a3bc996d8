package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.StreamQualityModel;
import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityStreamingBinding;

import java.util.ArrayList;
import java.util.List;

/** Plays a recorded class in the quality chosen; the full-screen button switches the player's mode. */
public class StreamingActivity extends AppCompatActivity {
    public ActivityStreamingBinding binding;
    public View toolbar;
    public ImageView fullscreenButton;
    public boolean isFullScreen;
    public boolean wasFullScreen;
    public final List<String> qualityNames = new ArrayList<>();
    public final List<StreamQualityModel> streamQualities = new ArrayList<>();
    public String playingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStreamingBinding.setContentView(this);
        toolbar = findViewById(R.id.toolbar);
        fullscreenButton = findViewById(R.id.fullscreen_button);
    }

    public ActionBar getActionBarHelper() {
        return getSupportActionBar();
    }

    public void exitFullScreen() {
        isFullScreen = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        toolbar.setVisibility(View.VISIBLE);
        binding.controls.setVisibility(View.VISIBLE);
        fullscreenButton.setImageResource(R.drawable.ic_fullscreen);
    }

    public void playUrl(String url, boolean switched) {
        playingUrl = url;
    }
}
