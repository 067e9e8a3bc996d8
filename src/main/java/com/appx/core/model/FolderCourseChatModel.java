package com.appx.core.model;

import java.io.Serializable;

/** A chat message (a folder course's room, the admin chat or a broadcast); type and url describe an attachment or image. */
public class FolderCourseChatModel implements Serializable {
    private String userId;
    private String type;
    private String url;
    private String userComment;

    public FolderCourseChatModel(String userId, String type, String url, String userComment) {
        this.userId = userId;
        this.type = type;
        this.url = url;
        this.userComment = userComment;
    }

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
