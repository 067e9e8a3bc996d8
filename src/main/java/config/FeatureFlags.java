package config;

import com.appx.core.model.ConfigurationModel;

/** Feature switches read from the app configuration. */
public class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    private ConfigurationModel configuration;

    public boolean hasConfiguration() {
        return configuration != null;
    }

    public ConfigurationModel getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ConfigurationModel configuration) {
        this.configuration = configuration;
    }
}
