/*
 * Holds one pricing plan as strings and computes its expiry date on each call from validity and
 * validity_type, counted from the device's current time.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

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

    /** The day (yyyy-MM-dd) this plan runs out when bought today: validity in its validity_type (months when none). */
    public String getExpiryDate() {
        // A null type is treated as empty, which falls through to months.
        String type = validity_type == null ? "" : validity_type;
        Calendar end = Calendar.getInstance();
        // Only a lower-case prefix counts: "year…" adds years, "day…" adds days, anything else
        // adds months, so "Year" counts as months. For example, validity "3" with type "days"
        // gives today plus three days. validity must be an integer string: null or "1.5" makes
        // parseInt throw.
        end.add(type.startsWith("year") ? Calendar.YEAR : type.startsWith("day") ? Calendar.DAY_OF_MONTH : Calendar.MONTH, Integer.parseInt(validity));
        // Locale.US keeps ASCII digits whatever the device language is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime());
    }

    public String getMrp() {
        return mrp;
    }
}
