// Stands in for ExoPlayer 2's DefaultAnalyticsCollector (the current event time and its listeners).
package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;

import com.google.android.exoplayer2.util.ListenerSet;

public class DefaultAnalyticsCollector {
    public final ListenerSet<AnalyticsListener> listeners = new ListenerSet<>();

    public void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    /**
     * Drops eventTime and eventFlag; the library stores the time under that flag.
     */
    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(event);
    }
}
