/*
 * Holds four display strings for a payment screen: the price kicker, the price without GST,
 * uhsPrice and the course thumbnail. All four are fixed in the constructor and only read back.
 */
package com.appx.core.model;

import java.io.Serializable;

/** Price details shown with a payment. */
public class PaymentDetailsModel implements Serializable {
    private String priceKicker;
    private String priceWithoutGst;
    private String uhsPrice;
    private String courseThumbnail;

    /**
     * All four arguments are positional Strings, so passing them out of order compiles but shows
     * the wrong values.
     */
    public PaymentDetailsModel(String priceKicker, String priceWithoutGst, String uhsPrice, String courseThumbnail) {
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.courseThumbnail = courseThumbnail;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }
}
