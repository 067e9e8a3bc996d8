// Stands in for Guava's Callables (b = its private trySetName).
package com.google.common.util.concurrent;

public final class Callables {
    private Callables() {
    }

    public static boolean b(String threadName, Thread currentThread) {
        try {
            currentThread.setName(threadName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
