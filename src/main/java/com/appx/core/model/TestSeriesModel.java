/*
 * Describes a test series with its title, offline flag, logo and price fields, all kept as
 * strings. Only id, title and offlineTest can be set through a constructor, and only title can
 * change afterwards; the rest stay null unless filled reflectively.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A test series as the backend lists it. */
public class TestSeriesModel implements Serializable {
    private String id;
    private String title;
    private String offlineTest;
    private String logo;
    private String offerPrice;
    private String priceWithoutGst;
    /**
     * Prices and flags are raw strings, so callers parse them and handle null themselves.
     */
    private String price;
    private String priceKicker;
    private String disableDiscountCode;

    public TestSeriesModel() {
    }

    public TestSeriesModel(String id, String title, String offlineTest) {
        this.id = id;
        this.title = title;
        this.offlineTest = offlineTest;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getOfflineTest() { return offlineTest; }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() { return logo; }
    public String getOfferPrice() { return offerPrice; }
    public String getPriceWithoutGst() { return priceWithoutGst; }
    public String getPrice() { return price; }
    public String getPriceKicker() { return priceKicker; }
    public String getDisableDiscountCode() { return disableDiscountCode; }

    /**
     * Returns the title, which is null for an instance built with the no-argument constructor.
     */
    @Override
    public String toString() { return title; }
}
