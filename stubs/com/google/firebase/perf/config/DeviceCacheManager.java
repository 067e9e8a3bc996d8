// Stands in for Firebase Performance's DeviceCacheManager (a = its SharedPreferences).
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public class DeviceCacheManager {
    public volatile SharedPreferences a;
}
