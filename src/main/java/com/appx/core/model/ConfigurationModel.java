/*
 * Wraps the two configuration sections and never returns null for either: a missing section comes
 * back as a new empty object, so callers can chain getters without null checks.
 */
package com.appx.core.model;

import java.io.Serializable;

/** The app configuration sent by the backend; its switches sit in {@link BasicConfigurationModel}. */
public class ConfigurationModel implements Serializable {
    private BasicConfigurationModel basic;
    private SocialLinksModel socialLinks;

    public ConfigurationModel() {
    }

    public ConfigurationModel(BasicConfigurationModel basic) {
        this.basic = basic;
    }

    public BasicConfigurationModel getBasic() {
        // The fallback is a new object on every call and is not stored, so changes made to it,
        // such as setCOURSE_SHARE, are lost; call setBasic to keep them.
        return basic == null ? new BasicConfigurationModel() : basic;
    }

    public void setBasic(BasicConfigurationModel basic) {
        this.basic = basic;
    }

    public SocialLinksModel getSocialLinks() {
        // Missing social links fall back the same way, to a new object built with an empty string.
        return socialLinks == null ? new SocialLinksModel("") : socialLinks;
    }

    public void setSocialLinks(SocialLinksModel socialLinks) {
        this.socialLinks = socialLinks;
    }
}
