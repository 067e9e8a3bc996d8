package com.appx.core.model;

import java.io.Serializable;

/** What a share link points at. */
public class DynamicLinkModel implements Serializable {
    private String title;
    private String link;

    public DynamicLinkModel(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
