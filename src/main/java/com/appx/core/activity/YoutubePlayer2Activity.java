/*
 * Builds its layout in code, a vertical column with a title text above an empty frame, then puts a
 * player fragment into that frame with the chosen video id as its "video_id" argument. The id
 * comes from the "url" extra when that extra exists, and otherwise from the extra literally keyed
 * "model.getVideoId()".
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ngtdvu.eakyxd.R;

import app.doubts.PlayerScreen;

/** A YouTube video inside the app: its title (extra "title") above the player, which plays extra "url" or a live class's "model.getVideoId()". */
public class YoutubePlayer2Activity extends AppCompatActivity {
    public String videoId;
    public PlayerScreen playerScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title);
        FrameLayout player = new FrameLayout(this);
        // The frame needs an id so that the fragment transaction can target it.
        player.setId(R.id.player_container);
        root.addView(player);
        setContentView(root);
        // hasExtra decides the source, so a "url" extra that holds null still wins over the other
        // key.
        videoId = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : getIntent().getStringExtra("model.getVideoId()");
        Bundle args = new Bundle();
        args.putString("video_id", videoId);
        playerScreen = new PlayerScreen();
        playerScreen.setArguments(args);
        // commitNow runs the transaction synchronously, so the fragment is already added when
        // onCreate returns.
        getSupportFragmentManager().beginTransaction().add(R.id.player_container, playerScreen).commitNow();
    }
}
