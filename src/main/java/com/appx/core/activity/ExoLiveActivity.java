/*
 * Takes the stream addresses from the "streamUrls" extra, shows them as the items of a quality
 * spinner that fills the screen, and starts with the first address. The spinner's selections go to
 * a separate callback hub.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.firebase.components.ComponentCallbackHub;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

/** Plays a live class (extra "streamUrls", one per quality) in the quality chosen in its spinner. */
public class ExoLiveActivity extends AppCompatActivity {
    public final List<String> streamUrls = new ArrayList<>();
    public String playingUrl;
    public ExoPlayer player;
    public MaterialSpinner qualitySpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must hold at least one address: addAll throws on a null list, and
        // getStreamUrl(0) throws on an empty one.
        streamUrls.addAll(getIntent().getStringArrayListExtra("streamUrls"));
        player = new ExoPlayer.Builder(this).build();
        qualitySpinner = new MaterialSpinner(this);
        qualitySpinner.setItems(streamUrls);
        qualitySpinner.setOnItemSelectedListener(new ComponentCallbackHub(this, 4));
        setContentView(qualitySpinner);
        playStream(getStreamUrl(0));
    }

    /**
     * Positions follow spinner order, so position 2 gives the third address.
     */
    public String getStreamUrl(int position) {
        return streamUrls.get(position);
    }

    /**
     * Records the address in playingUrl and sets the player to start once ready.
     */
    public void playStream(String url) {
        playingUrl = url;
        player.setPlayWhenReady(true);
    }
}
