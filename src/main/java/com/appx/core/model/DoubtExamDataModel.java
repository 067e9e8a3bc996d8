/*
 * Pairs an exam id with its display name; both are set once in the constructor and only read
 * afterwards.
 */
package com.appx.core.model;

import java.io.Serializable;

/** An exam a doubt can be filed under. */
public class DoubtExamDataModel implements Serializable {
    private String id;
    private String examName;

    public DoubtExamDataModel(String id, String examName) {
        this.id = id;
        this.examName = examName;
    }

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
