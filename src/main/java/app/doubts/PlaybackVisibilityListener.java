/*
 * Shows the host screen's overlay whenever YouTube playback pauses or stops, and removes it from
 * layout once playback runs; buffering and seeking leave the overlay as it is.
 */
package app.doubts;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {

    /**
     * The overlay belongs to the host's screen.
     */
    public final PlayerScreen.PlayerHost host;

    /**
     * The host is dereferenced on each pause, stop or play event, so its screen and overlay view
     * must exist before any of those callbacks arrive.
     */
    public PlaybackVisibilityListener(PlayerScreen.PlayerHost host) {
        this.host = host;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onBuffering(boolean isBuffering) {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPaused() {
        this.host.screen.overlayView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onStopped() {
        this.host.screen.overlayView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onPlaying() {
        // GONE rather than INVISIBLE, so the overlay takes no space while the video plays.
        this.host.screen.overlayView.setVisibility(View.GONE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void onSeekTo(int newPositionMillis) {
    }
}
