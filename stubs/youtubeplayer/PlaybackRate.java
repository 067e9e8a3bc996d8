// Stands in for the YouTube player library's PlaybackRate.
package youtubeplayer;

public enum PlaybackRate { UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2 }
