// Stands in for Firebase Performance's RemoteConfigManager (a = the fetch-and-activate success step).
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private boolean activated;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }
}
