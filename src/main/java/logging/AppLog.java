package logging;

import android.util.Log;

/** The app's log: debug lines (optionally String.format'ted), info lines and errors, under one tag. */
public class AppLog {
    private static final String TAG = "AppLog";

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
