package com.appx.core.model;

import java.io.Serializable;

/** A study pass: a teacher's stack of courses served from its own API. */
public class StudyPassDataModel implements Serializable {
    private String id;
    private String name;
    private String apiUrl;
    private String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getPicture() {
        return picture;
    }
}
