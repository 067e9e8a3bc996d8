package app.doubts;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Shows the host's overlay on two playback callbacks, hides it on one, and ignores the other two.
 */
public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {

    /**
     * The overlay belongs to the host's enclosing screen and is reached through this$0.
     */
    public final PlayerScreen.PlayerHost host;

    public PlaybackVisibilityListener(PlayerScreen.PlayerHost host) {
        this.host = host;
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void B2() {
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void M() {
        this.host.this$0.overlayView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void S() {
        this.host.this$0.overlayView.setVisibility(View.VISIBLE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void W4() {
        this.host.this$0.overlayView.setVisibility(View.GONE);
    }

    @Override // com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener
    public final void w1() {
    }
}
