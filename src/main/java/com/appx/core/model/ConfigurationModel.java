package com.appx.core.model;

import java.io.Serializable;

/** The app configuration sent by the backend; its switches sit in {@link BasicConfigurationModel}. */
public class ConfigurationModel implements Serializable {
    private BasicConfigurationModel basic;

    public ConfigurationModel() {
    }

    public ConfigurationModel(BasicConfigurationModel basic) {
        this.basic = basic;
    }

    public BasicConfigurationModel getBasic() {
        return basic == null ? new BasicConfigurationModel() : basic;
    }

    public void setBasic(BasicConfigurationModel basic) {
        this.basic = basic;
    }
}
