// Stands in for ExoPlayer's ConditionVariable (e = open).
package com.google.android.exoplayer2.util;

/**
 * Unlike ExoPlayer's class, this stub has no close or block methods, so once opened it stays open.
 */
public final class ConditionVariable {
    private boolean isOpen;

    public synchronized boolean e() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        notifyAll();
        return true;
    }

    public synchronized boolean isOpen() {
        return isOpen;
    }
}
