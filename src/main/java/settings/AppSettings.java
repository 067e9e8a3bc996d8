package settings;

import android.content.SharedPreferences;

import com.appx.core.Appx;
import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;
import com.google.gson.Gson;

import utils.AppUtils;

/** The app's switches: the configuration from the backend, kept as JSON in the app preferences. */
public class AppSettings {
    public static final String CONFIGURATION_KEY = "APP_CONFIGURATION";
    public static final AppSettings INSTANCE = new AppSettings();
    public static final String NTP_HOST_KEY = "NTP_HOST";
    public static final String NTP_PORT_KEY = "NTP_PORT";

    private static SharedPreferences preferences() {
        return AppUtils.getAppPreferences(Appx.appContext);
    }

    /** The time server the test lists read the network time from. */
    public static String getNtpHost() {
        return preferences().getString(NTP_HOST_KEY, "pool.ntp.org");
    }

    /** The time server's UDP port (NTP's own, 123, unless set). */
    public static int getNtpPort() {
        return preferences().getInt(NTP_PORT_KEY, 123);
    }

    public boolean isConfigurationLoaded() {
        return preferences().contains(CONFIGURATION_KEY);
    }

    public ConfigurationModel getConfiguration() {
        ConfigurationModel configuration = new Gson().fromJson(preferences().getString(CONFIGURATION_KEY, null), ConfigurationModel.class);
        return configuration == null ? new ConfigurationModel() : configuration;
    }

    public void setConfiguration(ConfigurationModel configuration) {
        preferences().edit().putString(CONFIGURATION_KEY, new Gson().toJson(configuration)).apply();
    }

    private static BasicConfigurationModel basic() {
        return INSTANCE.getConfiguration().getBasic();
    }

    private static boolean on(String value) {
        return "1".equals(value);
    }

    private static String text(String value, String fallback) {
        return AppUtils.isEmpty(value) ? fallback : value;
    }

    /** Where the app's newer APK is downloaded from; empty when the configuration names none. */
    public static String getAppUpdateLink() {
        return text(basic().getAPP_UPDATE_LINK(), "");
    }

    public static String getExternalLinkUrl() {
        return text(basic().getEXTERNAL_LINK_URL(), "");
    }

    public static boolean isZoomEnabled() {
        return on(basic().getENABLE_ZOOM());
    }

    public static boolean isFullscreenZoomEnabled() {
        return on(basic().getENABLE_FULLSCREEN_ZOOM());
    }

    public static boolean isPurchaseDisabled() {
        return on(basic().getDISABLE_PURCHASE());
    }

    public static boolean hidePreviousLive() {
        return on(basic().getHIDE_PREVIOUS_LIVE());
    }

    public static boolean isCardSliderEnabled() {
        return on(basic().getCARD_SLIDER());
    }

    public static boolean isSliderHidden() {
        return on(basic().getHIDE_SLIDER());
    }

    public static boolean isTestimonialsEnabled() {
        return on(basic().getSHOW_TESTIMONIALS());
    }

    /** Seconds between slider pages; 3 when unset or not a number. */
    public static int getSliderScrollTime() {
        try {
            return Integer.parseInt(basic().getSLIDER_SCROLL_TIME().trim());
        } catch (RuntimeException e) {
            return 3;
        }
    }

    public static boolean isExploreEnabled() {
        return on(basic().getEXPLORE_COURSE());
    }

    public static String getBuyNowLabel() {
        return text(basic().getBUY_NOW_LABEL(), "Buy Now");
    }

    public static boolean isCourseShareEnabled() {
        return on(basic().getCOURSE_SHARE());
    }

    public static boolean isFeedShareEnabled() {
        return on(basic().getFEED_SHARE());
    }

    public static String getDefaultCourseFilter() {
        return text(basic().getDEFAULT_COURSE_FILTER(), "");
    }

    public static boolean isCoursePaginationEnabled() {
        return on(basic().getCOURSE_PAGINATION());
    }

    public static boolean isSearchEnabled() {
        return on(basic().getSEARCH());
    }

    public static boolean isTestSeriesEnabled() {
        return on(basic().getTEST_SERIES());
    }

    public static boolean isCategoryLayoutEnabled() {
        return on(basic().getCATEGORY_LAYOUT());
    }

    /** Home shows its courses as course cards (CourseAdapter). */
    public static boolean isNewCourseUiEnabled() {
        return on(basic().getNEW_COURSE_UI());
    }

    /** A new user signs up on the drop-down form (SignUpWithDropdownExtraFieldsActivity) instead of the extra-fields one. */
    public static boolean isDropdownSignUp() {
        return on(basic().getSIGN_UP_DROPDOWN());
    }

    /** How home lists its courses besides the cards of NEW_COURSE_UI: "grid", "items" (rows with a buy button) or a plain list. */
    public static String getCourseLayout() {
        return text(basic().getCOURSE_LAYOUT(), "list");
    }

    /** Screens that protect their content (FLAG_SECURE) keep it from screenshots. */
    public static boolean isScreenCaptureBlocked() {
        return on(basic().getBLOCK_SCREEN_CAPTURE());
    }

    /** Screens that protect their content (FLAG_SECURE) keep it from screen recording. */
    public static boolean isScreenRecordingBlocked() {
        return on(basic().getBLOCK_SCREEN_RECORDING());
    }

    /** The bottom bar's items by name (navigation_&lt;name&gt;); none when the configuration names none. */
    public static java.util.List<String> getBottomNavigationItems() {
        java.util.List<String> items = new java.util.ArrayList<>();
        for (String item : text(basic().getBOTTOM_NAVIGATION(), "").split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
