package com.appx.core.model;

import java.io.Serializable;

/** A test attached to a course or video; its result may be shown once showResult is "1". */
public class TestTitleModel implements Serializable {
    private String id;
    private String title;
    private String showResult;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShowResult() {
        return showResult;
    }
}
