// Stands in for the YouTube player library's bridge callbacks: the player and its listeners.
package youtubeplayer;

import java.util.Collection;

import youtubelisteners.YouTubeListener;

public interface PlayerOwner {
    YouTubePlayer getInstance();

    Collection<YouTubeListener> getListeners();
}
