package com.appx.core.model;

import java.io.Serializable;

/** A student's attempt of a test and its score. */
public class TestAttemptModel implements Serializable {
    private String id;
    private String score;

    public String getId() {
        return id;
    }

    public String getScore() {
        return score;
    }
}
