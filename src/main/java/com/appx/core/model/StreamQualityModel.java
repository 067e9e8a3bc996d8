package com.appx.core.model;

import java.io.Serializable;

/** One quality of a stream: its name and url. */
public class StreamQualityModel implements Serializable {
    private final String name;
    private final String url;

    public StreamQualityModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
