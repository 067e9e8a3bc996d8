/*
 * Plays the video from the "url" extra with one player bound to the layout's player view. The
 * full-screen button toggles on isPortrait: from portrait it requests landscape and hides the back
 * button; otherwise it hands the tap to a separate click listener. The back button goes through a
 * click dispatcher that is given an image view whose click finishes the activity.
 */
package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityExoBinding;

import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;

/** Plays a video (extra "url"); the full-screen button switches between portrait and full screen, back releases the player and closes. */
public class ExoActivity extends AppCompatActivity {
    public ActivityExoBinding binding;
    public ImageView fullscreenButton;
    public ExoPlayer player;
    /**
     * Set to true by enterFullScreen together with the landscape request.
     */
    public boolean manualOrientationChange;
    public boolean isPortrait = true;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoBinding.setContentView(this);
        url = getIntent().getStringExtra("url");
        fullscreenButton = findViewById(R.id.fullscreen_button);
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        ImageView close = new ImageView(this);
        close.setOnClickListener(view -> finish());
        binding.backButton.setOnClickListener(new ClickDispatcher(this, close, 3));
        fullscreenButton.setOnClickListener(view -> {
            if (isPortrait) {
                enterFullScreen();
            } else {
                new ActionClickListener(this, new ImageView(this), 5).onClick(view);
            }
        });
    }

    public void enterFullScreen() {
        isPortrait = false;
        manualOrientationChange = true;
        // Sensor landscape lets the screen follow the device into either landscape direction.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        binding.backButton.setVisibility(View.GONE);
    }

    /**
     * The view is unbound before the player is released, and the field is set to null, so a second
     * call does nothing.
     */
    public void releasePlayer() {
        if (player != null) {
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
