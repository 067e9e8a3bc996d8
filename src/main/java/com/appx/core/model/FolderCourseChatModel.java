package com.appx.core.model;

import java.io.Serializable;

/** A message in a folder course's chat; type and url describe an attachment. */
public class FolderCourseChatModel implements Serializable {
    private String type;
    private String url;
    private String userComment;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserComment() {
        return userComment;
    }
}
