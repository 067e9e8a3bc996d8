// Stands in for the YouTube player library's YouTubePlayerListener (the events the bridge fans out).
package youtubelisteners;

import youtubeplayer.PlaybackQuality;
import youtubeplayer.PlaybackRate;
import youtubeplayer.PlayerState;
import youtubeplayer.YouTubePlayer;

public interface YouTubeListener {
    default void onPlaybackQualityChanged(YouTubePlayer player, PlaybackQuality quality) {
    }

    default void onVideoIdChanged(YouTubePlayer player, String videoId) {
    }

    default void onPlaybackRateChanged(YouTubePlayer player, PlaybackRate rate) {
    }

    default void onStateChanged(YouTubePlayer player, PlayerState state) {
    }
}
