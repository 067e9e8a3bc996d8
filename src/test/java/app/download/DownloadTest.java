package app.download;

import static org.junit.Assert.assertEquals;

import app.link.AppLinkStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void appLinkStatusLabel() {
        assertEquals("Applink(https://x/y)", new AppLinkStatus("https://x/y", true).toString());
        assertEquals("Unclassified", new AppLinkStatus(null, false).toString());
    }
}
