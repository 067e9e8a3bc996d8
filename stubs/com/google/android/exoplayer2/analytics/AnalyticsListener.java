// Stands in for ExoPlayer 2's AnalyticsListener (the player-released event only).
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    int EVENT_PLAYER_RELEASED = 1028;

    default void onPlayerReleased(EventTime eventTime) {
    }

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
