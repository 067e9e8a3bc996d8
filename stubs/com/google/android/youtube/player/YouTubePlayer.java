// Stands in for the YouTube Android Player API's YouTubePlayer, with the playback callbacks under the names the app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setPlaybackEventListener(PlaybackEventListener listener);

    void loadVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    interface PlaybackEventListener {
        /** Buffering. */
        void B2();

        /** Paused. */
        void M();

        /** Stopped. */
        void S();

        /** Playing. */
        void W4();

        /** Seeked. */
        void w1();
    }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
