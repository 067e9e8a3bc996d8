// Stands in for Firebase Realtime Database's TokenProvider (TokenChangeListener.a = onTokenChange).
package com.google.firebase.database.core;

public interface TokenProvider {

    interface TokenChangeListener {
        void a(String token);
    }

    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }
}
