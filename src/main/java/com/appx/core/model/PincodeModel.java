package com.appx.core.model;

import java.io.Serializable;

/** A pincode the store delivers to. */
public class PincodeModel implements Serializable {
    private String pincode;
    private String city;

    public String getPincode() {
        return pincode;
    }

    public String getCity() {
        return city;
    }
}
