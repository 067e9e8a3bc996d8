package com.appx.core.model;

import java.io.Serializable;

/** A featured discount. */
public class FeaturedDiscountDataModel implements Serializable {
    private String id;
    private String title;
    private String couponCode;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
