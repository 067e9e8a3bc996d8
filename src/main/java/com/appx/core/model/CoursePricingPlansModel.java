package com.appx.core.model;

import java.io.Serializable;

/** One pricing plan of a course. */
public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String price;
    private String price_without_gst;
    private String validity;
    private String validity_type;
    private String mrp;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_without_gst() {
        return price_without_gst;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidity_type() {
        return validity_type;
    }

    public String getMrp() {
        return mrp;
    }
}
