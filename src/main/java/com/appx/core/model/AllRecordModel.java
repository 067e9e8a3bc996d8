package com.appx.core.model;

import java.io.Serializable;

/** A recorded class video. */
public class AllRecordModel implements Serializable {
    private String id;
    private String title;
    private String fileLink;

    public AllRecordModel(String id, String title, String fileLink) {
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileLink() {
        return fileLink;
    }
}
