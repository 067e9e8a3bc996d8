package com.appx.core.model;

import java.io.Serializable;

/** A faculty member, as shown on the faculty screen. */
public class FacultyDataModel implements Serializable {
    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
