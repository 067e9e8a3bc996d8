package com.appx.core.model;

import java.io.Serializable;

/** A comment on a doubt. */
public class DoubtCommentDataModel implements Serializable {
    private String id;
    private String doubtId;
    private String name;
    private String comment;

    public DoubtCommentDataModel(String id, String doubtId, String name, String comment) {
        this.id = id;
        this.doubtId = doubtId;
        this.name = name;
        this.comment = comment;
    }

    public String getId() {
        return id;
    }

    public String getDoubtId() {
        return doubtId;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }
}
