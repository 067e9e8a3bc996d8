/*
 * The two constructors share only title. One fills title and link; the other fills id, title, type
 * and logo. Fields a constructor does not set remain null.
 */
package com.appx.core.model;

import java.io.Serializable;

/** What a share link points at. */
public class DynamicLinkModel implements Serializable {
    private String id;
    private String title;
    private String link;
    private AppLinkType type;
    private String logo;

    /**
     * id, type and logo stay null, so getType returns null for link-only objects.
     */
    public DynamicLinkModel(String title, String link) {
        this.title = title;
        this.link = link;
    }

    /**
     * link stays null here, so getLink returns null for objects built this way.
     */
    public DynamicLinkModel(String id, String title, AppLinkType type, String logo) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public AppLinkType getType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }
}
