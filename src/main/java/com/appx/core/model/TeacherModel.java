package com.appx.core.model;

import java.io.Serializable;

/** A teacher a doubt can be addressed to. */
public class TeacherModel implements Serializable {
    private String id;
    private String name;

    public TeacherModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
