/*
 * Carries one feed post's id, title, description, timestamp and image url. All five are fixed by
 * the constructor and only read afterwards.
 */
package com.appx.core.model;

import java.io.Serializable;

/** One feed post. */
public class FeedDataModel implements Serializable {
    private String id;
    private String title;
    private String description;
    /**
     * Kept as the String received; nothing in this class parses or formats the date.
     */
    private String addedOn;
    private String imageUrl;

    public FeedDataModel(String id, String title, String description, String addedOn, String imageUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.addedOn = addedOn;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
