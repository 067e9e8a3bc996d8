package com.appx.core.model;

import java.io.Serializable;

/** A subjective (written-answer) test. */
public class TestSubjectiveModel implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return title;
    }
}
