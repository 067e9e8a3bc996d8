/*
 * Checks the AppUtils price helpers. An MRP of 1500 and a price of 999 give 501/1500 = 33.4%,
 * shown as 33% off. A non-number gives an empty string, and getDisplayPrice with false returns its
 * first price unchanged.
 */
package settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.AppUtils;

/** The price rules the course screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void discountIsRoundedPercentOfMrpAndEmptyForNonNumbers() {
        assertEquals("33% off", AppUtils.getDiscountPercentage("1500", "999"));
        assertEquals("", AppUtils.getDiscountPercentage("free", "999"));
        assertEquals("499", AppUtils.getDisplayPrice("499", "423", false));
    }
}
