/*
 * Callback that is handed a YouTubePlayer through onReady(player).
 */
package listeners;

import youtubeplayer.YouTubePlayer;

public interface PlayerListener {
    void onReady(YouTubePlayer player);
}
