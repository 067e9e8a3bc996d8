/*
 * Creates the YouTube player view. Once the player initializes, the host stores it on the
 * fragment, attaches a playback listener built from the host, and loads the video whose id is in
 * the argument "video_id". The overlay view is kept in a field so other code can reach it.
 */
package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.ngtdvu.eakyxd.R;

/** Plays a YouTube video; the overlay shows while playback is paused or stopped. */
public class PlayerScreen extends Fragment {
    public View overlayView;
    public YouTubePlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_screen, container, false);
        overlayView = view.findViewById(R.id.overlay_view);
        ((YouTubePlayerView) view.findViewById(R.id.youtube_player)).initialize("", new PlayerHost(this));
        return view;
    }

    public static class PlayerHost implements YouTubePlayer.OnInitializedListener {
        public final PlayerScreen screen;

        public PlayerHost(PlayerScreen screen) {
            this.screen = screen;
        }

        @Override
        public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
            // Stored before the video loads, so the screen holds the player for later calls.
            screen.player = player;
            player.setPlaybackEventListener(new PlaybackVisibilityListener(this));
            // requireArguments throws if the fragment was created without arguments.
            player.loadVideo(screen.requireArguments().getString("video_id"));
        }
    }
}
