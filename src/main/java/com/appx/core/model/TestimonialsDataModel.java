/*
 * Holds one testimonial's id, author name, message and image reference as read-only strings with
 * no setters.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A learner's testimonial shown in the store. */
public class TestimonialsDataModel implements Serializable {
    private String id;
    private String name;
    private String message;
    /**
     * An unparsed string; nothing here checks its form.
     */
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }
}
