// Stands in for the YouTube player library's PlaybackQuality.
package youtubeplayer;

public enum PlaybackQuality { UNKNOWN, SMALL, MEDIUM, LARGE, HD720, HD1080, HIGH_RES, DEFAULT }
