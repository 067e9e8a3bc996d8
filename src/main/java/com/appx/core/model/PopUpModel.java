/*
 * Has no constructor or setters, so all five fields start null and this class never assigns them.
 */
package com.appx.core.model;

import java.io.Serializable;

/** The home screen's pop-up banner; typeFlag says which screen it opens. */
public class PopUpModel implements Serializable {
    private String typeFlag;
    private String itemId;
    private String url;
    private String title;
    private String tileType;

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getItemId() {
        return itemId;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getTileType() {
        return tileType;
    }

    @Override
    public String toString() {
        // Builds one line of text from typeFlag, itemId, url and title; string concatenation
        // prints any null field as "null".
        return "PopUpModel{typeFlag=" + typeFlag + ", itemId=" + itemId + ", url=" + url + ", title=" + title + "}";
    }

}
