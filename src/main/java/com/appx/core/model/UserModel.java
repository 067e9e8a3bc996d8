package com.appx.core.model;

/** A user of the app as the backend keeps one; photo is the sign-up picture, Base64-encoded. */
public class UserModel {
    private String id;
    private String name;
    private String phone;
    private String photo;

    public UserModel(String phone, String name, String photo) {
        this.phone = phone;
        this.name = name;
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
