/*
 * Holds a test section's id and name read-only; with no constructor arguments or setters, both
 * stay null unless filled reflectively.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A section of a test. */
public class TestSectionModel implements Serializable {
    private String sectionId;
    private String sectionName;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }
}
