package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import backend.BackendRule;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home as a signed-in user finds it from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void popUpFromTheBackendOpensTheScreenOfItsTypeFlag() {
        backend.popUp("5", "3", backend.server.getAddress() + "/offer");
        MainActivity main = backend.launch();
        assertTrue(main.popUpDialog.isShowing());
        assertEquals("Offer", ((TextView) main.popUpDialog.findViewById(com.razorpay.R.id.title)).getText().toString());
        WebViewActivity page = BackendRule.tapPopUp(main, WebViewActivity.class);
        assertFalse(main.popUpDialog.isShowing());
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(backend.server.getAddress() + "/offer", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void popUpOfTheTestPassFlagOpensTheTestSeriesWhileTheyAreOn() {
        backend.popUp("25", null, null);
        MainActivity main = backend.launch();
        BackendRule.tapPopUp(main, TestSeriesActivity.class);
        assertTrue(main.sharedPrefs.getBoolean("TEST_PASS_FLOW_ON", false));
    }
}
