/*
 * Carries one purchasable item's prices and chosen options between screens and into an order as a
 * Serializable value. The constructor sets every field once, and the class has no setters. Only
 * some fields have getters; the rest travel only as serialized state. getPrice chooses between the
 * two price strings each time it is read rather than storing a resolved price.
 */
package com.appx.core.model;

import java.io.Serializable;

/** An item in the payment sheet or the cart, with its prices and the options chosen for it. */
public class DialogPaymentModel implements Serializable {
    private String itemId;
    private PurchaseType itemType;
    private String title;
    private String logo;
    private String offerPrice;
    private String priceWithoutGst;
    private String price;
    private String priceKicker;
    private int isBookSelected;
    private int isStudyMaterialSelected;
    private String bookPrice;
    private String bookId;
    private String couponCode;
    private String discount;
    private boolean isInstallment;
    private String installmentId;
    private String upsellItems;
    private String pricePlanId;
    private String pricePlanName;
    private int validity;
    private String walletAmount;
    private String disableDiscountCode;

    /**
     * The twenty-two arguments are positional and most are Strings, so two swapped String
     * arguments still compile; callers must keep this exact order.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String logo, String offerPrice,
            String priceWithoutGst, String price, String priceKicker, int isBookSelected, int isStudyMaterialSelected,
            String bookPrice, String bookId, String couponCode, String discount, boolean isInstallment,
            String installmentId, String upsellItems, String pricePlanId, String pricePlanName, int validity,
            String walletAmount, String disableDiscountCode) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.logo = logo;
        this.offerPrice = offerPrice;
        this.priceWithoutGst = priceWithoutGst;
        this.price = price;
        this.priceKicker = priceKicker;
        this.isBookSelected = isBookSelected;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.bookPrice = bookPrice;
        this.bookId = bookId;
        this.couponCode = couponCode;
        this.discount = discount;
        this.isInstallment = isInstallment;
        this.installmentId = installmentId;
        this.upsellItems = upsellItems;
        this.pricePlanId = pricePlanId;
        this.pricePlanName = pricePlanName;
        this.validity = validity;
        this.walletAmount = walletAmount;
        this.disableDiscountCode = disableDiscountCode;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    /** The price to pay: the offer price when there is one. */
    public String getPrice() {
        // A null or empty offerPrice falls back to price: offerPrice "" with price "499" gives
        // "499", while offerPrice "399" gives "399". A blank " " is not empty and would be
        // returned as is; the strings are never parsed or rounded here.
        return offerPrice == null || offerPrice.isEmpty() ? price : offerPrice;
    }

    /**
     * Returns the raw int flag, not a boolean, so callers decide which values count as selected.
     */
    public int isBookSelected() {
        return isBookSelected;
    }

    public String getPricePlanId() {
        return pricePlanId;
    }

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }
}
