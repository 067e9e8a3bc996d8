package com.appx.core.model;

import java.io.Serializable;

/** A course the user bought: the backend keeps one per user and course. */
public class PurchasedCourseModel implements Serializable {
    private String itemId;
    private int itemType;
    private String courseName;
    private String price;
    private String expiryDate;

    public String getCourseId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getPrice() {
        return price;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
