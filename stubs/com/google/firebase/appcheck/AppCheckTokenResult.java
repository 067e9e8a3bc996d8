// Stands in for Firebase App Check's AppCheckTokenResult (b = getToken; both names are called).
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String b();

    public String getToken() {
        return b();
    }
}
