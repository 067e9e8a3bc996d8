// Stands in for the YouTube Android Player API's YouTubePlayerView: a local player that reports its playback events; a tap on the view pauses or plays.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        LocalPlayer player = new LocalPlayer();
        setOnClickListener(view -> {
            if (player.isPlaying()) player.pause();
            else player.play();
        });
        // Reports success at once on the caller's thread and never checks the key, whereas the
        // library first connects to the YouTube service.
        listener.onInitializationSuccess(this, player, false);
    }

    private static final class LocalPlayer implements YouTubePlayer {
        private PlaybackEventListener listener;
        private boolean playing;

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadVideo(String videoId) {
            if (listener != null) listener.onBuffering(true);
            play();
        }

        @Override
        public void play() {
            playing = true;
            if (listener != null) listener.onPlaying();
        }

        @Override
        public void pause() {
            playing = false;
            if (listener != null) listener.onPaused();
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }
    }
}
