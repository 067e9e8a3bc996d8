package com.appx.core.model;

import java.io.Serializable;

/** The app's contact links from the configuration. */
public class SocialLinksModel implements Serializable {
    private String whatsapp;

    public SocialLinksModel(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    /** The help number, digits with country code. */
    public String getWhatsapp() {
        return whatsapp;
    }
}
