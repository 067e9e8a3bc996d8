package com.appx.core.model;

import java.io.Serializable;

/** A subjective (written-answer) test. */
public class TestSubjectiveModel implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
