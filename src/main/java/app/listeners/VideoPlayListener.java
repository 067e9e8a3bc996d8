/*
 * A single callback that reports an opened video's id and an integer flag.
 */
package app.listeners;

public interface VideoPlayListener {
    void onVideoOpened(String videoId, int ytFlag);
}
