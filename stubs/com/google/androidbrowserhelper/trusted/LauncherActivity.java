// Stands in for Android Browser Helper's LauncherActivity (whether the browser was launched).
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;

public class LauncherActivity extends Activity {
    public boolean browserWasLaunched;
}
