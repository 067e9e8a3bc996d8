package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.ngtdvu.eakyxd.R;
import com.ngtdvu.eakyxd.databinding.ActivityExoBinding;

/** Plays a video; the full-screen button switches between portrait and full screen. */
public class ExoActivity extends AppCompatActivity {
    public ActivityExoBinding binding;
    public ImageView fullscreenButton;
    public ExoPlayer player;
    public boolean manualOrientationChange;
    public boolean isPortrait = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoBinding.setContentView(this);
        fullscreenButton = findViewById(R.id.fullscreen_button);
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
    }

    public void releasePlayer() {
        if (player != null) {
            binding.playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
