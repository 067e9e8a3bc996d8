// Stands in for Timber (shrunk to be.a_2): b(format, args) logs a debug line.
package be;

import logging.AppLog;

public final class a_2 {
    private a_2() {
    }

    public static void b(String format, Object... args) {
        AppLog.debug(format, args);
    }
}
