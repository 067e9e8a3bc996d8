// Stands in for Firebase Performance's AndroidLogger.
package com.google.firebase.perf.logging;

public final class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }
}
