package com.appx.core.model;

import java.io.Serializable;

/** A discount asked for an item (course, test series, book...). */
public class DiscountRequestModel implements Serializable {
    private String itemId;
    private String itemType;
    private String userId;

    public DiscountRequestModel(String itemId, String itemType, String userId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.userId = userId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getUserId() {
        return userId;
    }
}
