// Stands in for Firebase Common's InternalTokenResult (a = the token).
package com.google.firebase.internal;

public class InternalTokenResult {
    public final String a;

    public InternalTokenResult(String token) {
        this.a = token;
    }
}
