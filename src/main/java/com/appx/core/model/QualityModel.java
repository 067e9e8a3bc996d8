package com.appx.core.model;

import java.io.Serializable;

/** One quality of a video and its link. */
public class QualityModel implements Serializable {
    private String quality;
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
