/*
 * Holds one study-notes file as seven Strings, all set once in the constructor and only read
 * afterwards. freeStatus and purchasedStatus are kept as raw strings; this class does not
 * interpret them.
 */
package com.appx.core.model;

import java.io.Serializable;

/** One study-notes file: its title, price and free/purchased state. */
public class StudyModel implements Serializable {
    private String id;
    private String title;
    private String pdfLink;
    private String freeStatus;
    private String purchasedStatus;
    private String price;
    private String mrp;

    /**
     * Seven positional String arguments, with price before mrp; swapping those two compiles
     * silently and shows the prices reversed.
     */
    public StudyModel(String id, String title, String pdfLink, String freeStatus, String purchasedStatus, String price,
            String mrp) {
        this.id = id;
        this.title = title;
        this.pdfLink = pdfLink;
        this.freeStatus = freeStatus;
        this.purchasedStatus = purchasedStatus;
        this.price = price;
        this.mrp = mrp;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }
}
