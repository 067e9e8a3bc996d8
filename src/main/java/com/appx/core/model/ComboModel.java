/*
 * Holds a combo's id, title and price, with the price kept as text; with no setters, all stay null
 * unless set from outside.
 */
package com.appx.core.model;

import java.io.Serializable;

/** A combo of courses sold together. */
public class ComboModel implements Serializable {
    private String id;
    private String title;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
