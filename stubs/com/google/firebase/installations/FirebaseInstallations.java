// Stands in for Firebase Installations (registering this installation); no Firebase service here, the id is made locally.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    private String id;

    public void doRegistrationOrRefresh(boolean forceRefresh) {
        if (id == null || forceRefresh) id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }
}
