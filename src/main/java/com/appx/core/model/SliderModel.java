package com.appx.core.model;

import java.io.Serializable;

/** One page of a home or store slider. */
public class SliderModel implements Serializable {
    private String id;
    private String title;
    private String image;
    private String courseId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /** The course the page advertises, if any. */
    public String getCourseId() {
        return courseId;
    }
}
