package com.appx.core.model;

import java.io.Serializable;

/** A test question, possibly with the passage it belongs to. */
public class NewTestQuestionCombinedModel implements Serializable {
    private String id;

    public NewTestQuestionCombinedModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
