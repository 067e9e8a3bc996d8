// Stands in for ExoPlayer 2's DefaultAnalyticsCollector (f() = current event time, field f = its listeners).
package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;

import com.google.android.exoplayer2.util.ListenerSet;

public class DefaultAnalyticsCollector {
    public final ListenerSet<AnalyticsListener> f = new ListenerSet<>();

    public void addListener(AnalyticsListener listener) {
        f.add(listener);
    }

    public AnalyticsListener.EventTime f() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        f.sendEvent(event);
    }
}
