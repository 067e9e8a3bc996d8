// Stands in for the YouTube Android Player API's YouTubePlayer, with the playback callbacks the app uses.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setPlaybackEventListener(PlaybackEventListener listener);

    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    interface PlaybackEventListener {
        void onBuffering(boolean isBuffering);

        void onPaused();

        void onStopped();

        void onPlaying();

        void onSeekTo(int newPositionMillis);
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
