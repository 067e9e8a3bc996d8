package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityStreamingBinding;

/** Plays a recorded class; the full-screen button switches the player's mode. */
public class StreamingActivity extends AppCompatActivity {
    public ActivityStreamingBinding binding;
    public View toolbar;
    public ImageView fullscreenButton;
    public boolean isFullScreen;
    public boolean wasFullScreen;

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
}
