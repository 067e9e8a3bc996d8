package com.appx.core.model;

import java.io.Serializable;

/** A test series as the backend lists it. */
public class TestSeriesModel implements Serializable {
    private String id;
    private String title;
    private String offlineTest;

    public TestSeriesModel() {
    }

    public TestSeriesModel(String id, String title, String offlineTest) {
        this.id = id;
        this.title = title;
        this.offlineTest = offlineTest;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getOfflineTest() { return offlineTest; }

    public void setTitle(String title) {
        this.title = title;
    }
}
