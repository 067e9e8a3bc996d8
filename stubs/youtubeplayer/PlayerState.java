// Stands in for the YouTube player library's PlayerState.
package youtubeplayer;

public enum PlayerState { UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED }
