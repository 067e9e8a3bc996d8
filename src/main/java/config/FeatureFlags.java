/*
 * Gives callers one place to read the configuration and the feature switches, passing each call
 * straight on to AppSettings: the instance methods go through AppSettings.INSTANCE and the static
 * ones through AppSettings's static methods. Nothing is cached here, so every call sees the
 * current settings.
 */
package config;

import com.appx.core.model.ConfigurationModel;

import settings.AppSettings;

/** Feature switches read from the app configuration held by {@link AppSettings}. */
public class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public boolean hasConfiguration() {
        return AppSettings.INSTANCE.isConfigurationLoaded();
    }

    public ConfigurationModel getConfiguration() {
        return AppSettings.INSTANCE.getConfiguration();
    }

    public static String getDefaultCourseFilter() {
        return AppSettings.getDefaultCourseFilter();
    }

    public static boolean isCoursePaginationEnabled() {
        return AppSettings.isCoursePaginationEnabled();
    }

    public static boolean isCardSliderEnabled() {
        return AppSettings.isCardSliderEnabled();
    }

    public static int scrollTimeInSec() {
        return AppSettings.getSliderScrollTime();
    }
}
