// Stands in for Firebase App Check's DefaultFirebaseAppCheck; plain: the stored token is a field, not device storage.
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DefaultFirebaseAppCheck {
    public String storedToken;
    public String cachedToken;

    /** Loads the stored token into the cache, then marks the load finished. */
    public static void c(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<Void> loaded) {
        if (appCheck.storedToken != null) {
            appCheck.cachedToken = appCheck.storedToken;
        }
        loaded.setResult(null);
    }
}
