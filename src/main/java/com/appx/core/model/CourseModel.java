package com.appx.core.model;

import java.io.Serializable;

/** A course as the backend sends it. */
public class CourseModel implements Serializable {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String price;
    private String priceWithoutGst;
    private String priceKicker;
    private String uhsPrice;
    private String isPaid;
    private String disablePayment;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getDisablePayment() {
        return disablePayment;
    }
}
