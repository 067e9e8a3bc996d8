package com.appx.core.model;

import java.io.Serializable;

/** A counselling session: id, title, price and the link it opens. */
public class CounsellingDataModel implements Serializable {
    private String cId;
    private String cTitle;
    private String cPrice;
    private String cLink;

    public String getCId() {
        return cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCLink() {
        return cLink;
    }
}
