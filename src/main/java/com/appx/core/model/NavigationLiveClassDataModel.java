package com.appx.core.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A live class: its YouTube video id, or its web stream (url, url2), or its stream urls by quality; "upcoming" ones are not live yet. */
public class NavigationLiveClassDataModel implements Serializable {
    private String videoId;
    private String title;
    private String status;
    private String url;
    private String url2;
    private ArrayList<String> streamUrls;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public ArrayList<String> getStreamUrls() {
        return streamUrls;
    }

    @Override
    public String toString() {
        return "NavigationLiveClassDataModel{videoId=" + videoId + ", title=" + title + "}";
    }

}
