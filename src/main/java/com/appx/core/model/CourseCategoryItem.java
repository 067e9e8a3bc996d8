package com.appx.core.model;

import java.io.Serializable;

/** A course category (exam) the backend groups courses by. */
public class CourseCategoryItem implements Serializable {
    private String id;
    private String name;
    private String examCategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExamCategory() {
        return examCategory;
    }
}
