/*
 * Writes each event as one info line to AppLog. The line holds the app's package name, the event
 * name and the bundle's string form.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import logging.AppLog;

/** Logs the app's analytics events (the buy clicks). */
public class FacebookEventLogger {
    private final Context context;

    public FacebookEventLogger(Context context) {
        this.context = context;
    }

    public void logEvent(String event, Bundle parameters) {
        AppLog.info(context.getPackageName() + " event " + event + " " + parameters);
    }
}
