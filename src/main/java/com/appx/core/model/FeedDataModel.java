package com.appx.core.model;

import java.io.Serializable;

/** One feed post. */
public class FeedDataModel implements Serializable {
    private String id;
    private String title;
    private String description;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
