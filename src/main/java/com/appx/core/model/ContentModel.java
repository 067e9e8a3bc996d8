package com.appx.core.model;

import java.io.Serializable;

/** A content row (concept, topic, recording, video, audio or doubt) as the backend sends it. */
public class ContentModel implements Serializable {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }
}
