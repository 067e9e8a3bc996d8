package com.appx.core;

import android.app.Application;
import android.content.Context;

/** The application: keeps the instance and its context for code that has no other way to reach them. */
public class Appx extends Application {
    public static Appx instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
