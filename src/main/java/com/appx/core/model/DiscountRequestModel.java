/*
 * The two constructors build the two request shapes. The per-item one fills itemId, itemType and
 * userId. The coupon one fills couponCode, itemId, itemType, pricePlanId and isCart. Whatever a
 * constructor skips stays null, so getters for the other shape return null.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A discount asked for an item, or a coupon applied to the cart. */
public class DiscountRequestModel implements Serializable {
    private String couponCode;
    private String itemId;
    private String itemType;
    private String userId;
    private String pricePlanId;
    private String isCart;

    /**
     * couponCode, pricePlanId and isCart stay null here.
     */
    public DiscountRequestModel(String itemId, String itemType, String userId) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.userId = userId;
    }

    /**
     * userId stays null here; isCart is kept as a String flag, not a boolean.
     */
    public DiscountRequestModel(String couponCode, String itemId, String itemType, String pricePlanId, String isCart) {
        this.couponCode = couponCode;
        this.itemId = itemId;
        this.itemType = itemType;
        this.pricePlanId = pricePlanId;
        this.isCart = isCart;
    }

    public String getCouponCode() {
        return couponCode;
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

    public String getPricePlanId() {
        return pricePlanId;
    }

    public String getIsCart() {
        return isCart;
    }
}
