/*
 * Reads the serialized attachment bundle from the "model" extra, shows its title in one text view
 * that fills the screen, and builds a player that starts as soon as it is ready.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.CustomExoPlayerBundle;
import com.google.android.exoplayer2.ExoPlayer;

/** Plays a chat attachment (extra "model": its url, and the comment shown as its title). */
public class CustomExoPlayerActivity extends AppCompatActivity {
    public CustomExoPlayerBundle model;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be a CustomExoPlayerBundle; without it the cast gives null and getTitle
        // throws.
        model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        TextView title = new TextView(this);
        title.setText(model.getTitle());
        setContentView(title);
        player = new ExoPlayer.Builder(this).build();
        player.setPlayWhenReady(true);
    }
}
