package com.appx.core.model;

import java.io.Serializable;

/** A doubt as listed. */
public class DoubtListDataModel implements Serializable {
    private String id;
    private String name;
    private String question;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }
}
