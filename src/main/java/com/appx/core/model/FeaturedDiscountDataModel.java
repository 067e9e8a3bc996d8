package com.appx.core.model;

import java.io.Serializable;

/** A featured discount. */
public class FeaturedDiscountDataModel implements Serializable {
    private String id;
    private String title;
    private String couponCode;
    private String discount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCouponCode() {
        return couponCode;
    }

    /** The rupees the coupon takes off the cart. */
    public String getDiscount() {
        return discount;
    }
}
