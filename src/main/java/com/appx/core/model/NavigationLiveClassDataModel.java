package com.appx.core.model;

import java.io.Serializable;

/** A live class in the navigation list. */
public class NavigationLiveClassDataModel implements Serializable {
    private String videoId;
    private String title;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "NavigationLiveClassDataModel{videoId=" + videoId + ", title=" + title + "}";
    }

}
