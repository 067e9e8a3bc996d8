/*
 * With no constructor and no setters, both fields start null and this class never assigns them.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A folder course's chat room. */
public class FolderCourseChatRoomModel implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
