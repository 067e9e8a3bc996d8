// Stands in for the YouTube player library's YouTubePlayer handle that listeners receive.
package youtubeplayer;

public interface YouTubePlayer {
}
