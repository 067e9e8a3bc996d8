/*
 * Holds a chapter's id and title; with no constructor or setter, both stay null unless set from
 * outside.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A chapter of a course. */
public class ChapterData implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
