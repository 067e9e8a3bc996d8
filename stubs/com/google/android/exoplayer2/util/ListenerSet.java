// Stands in for ExoPlayer 2's ListenerSet (sending events and release).
package com.google.android.exoplayer2.util;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet<T> {
    private final List<T> listeners = new ArrayList<>();
    private boolean released;

    public interface Event<T> {
        void invoke(T listener);
    }

    public void add(T listener) {
        // Duplicates are kept; the library's set keeps each listener once.
        if (!released) listeners.add(listener);
    }

    public void sendEvent(Event<T> event) {
        for (T listener : listeners) event.invoke(listener);
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    public int size() {
        return listeners.size();
    }
}
