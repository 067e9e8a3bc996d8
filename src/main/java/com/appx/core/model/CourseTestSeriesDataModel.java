/*
 * Holds a course test series' id, title and logo; with no constructor arguments or setters, all
 * three stay null unless set from outside.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A test series inside a course. */
public class CourseTestSeriesDataModel implements Serializable {
    private String id;
    private String title;
    private String logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
