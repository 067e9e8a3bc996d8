package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appx.core.model.BasicConfigurationModel;
import com.appx.core.model.ConfigurationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.AppUtils;

/** The switch rule the screens rest on: configuration switches are on only for "1", with defaults when unset. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void switchesReadFromStoredConfigurationWithDefaults() {
        assertFalse(AppSettings.INSTANCE.isConfigurationLoaded());
        assertFalse(AppSettings.isFeedShareEnabled());
        assertEquals(3, AppSettings.getSliderScrollTime());
        assertEquals("Buy Now", AppSettings.getBuyNowLabel());

        BasicConfigurationModel basic = new BasicConfigurationModel();
        basic.setFEED_SHARE("1");
        basic.setCOURSE_SHARE("0");
        basic.setSLIDER_SCROLL_TIME("5");
        basic.setHIDE_TIME_FROM_FEED("1");
        AppSettings.INSTANCE.setConfiguration(new ConfigurationModel(basic));

        assertTrue(AppSettings.INSTANCE.isConfigurationLoaded());
        assertTrue(AppSettings.isFeedShareEnabled());
        assertFalse(AppSettings.isCourseShareEnabled());
        assertEquals(5, AppSettings.getSliderScrollTime());
        assertEquals("1", AppSettings.INSTANCE.getConfiguration().getBasic().getHIDE_TIME_FROM_FEED());
    }

    @Test
    public void discountIsRoundedPercentOfMrpAndEmptyForNonNumbers() {
        assertEquals("33% off", AppUtils.getDiscountPercentage("1500", "999"));
        assertEquals("", AppUtils.getDiscountPercentage("free", "999"));
        assertEquals("499", AppUtils.getDisplayPrice("499", "423", false));
    }
}
