// Stands in for Firebase App Check's AppCheckTokenResult (b = getToken).
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String b();
}
