package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendRule;

import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.BackendClient;
import com.google.android.material.navigation.NavigationBarView;
import com.ngtdvu.eakyxd.R;

import app.doubts.DashboardFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a person would, against the backend stand-in: the launcher, then the screen it opens; prints what
 * that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void launcherLoadsTheConfigurationAndOpensHomeWithItsBar() {
        backend.config("BOTTOM_NAVIGATION", "home,discuss,downloads,feed");
        MainActivity main = backend.launch();
        Menu menu = ((NavigationBarView) main.findViewById(R.id.bottom_navigation)).getMenu();
        assertEquals(4, menu.size());
        assertEquals(R.id.navigation_discuss, menu.getItem(1).getItemId());
        assertNotNull(main.findViewById(com.razorpay.R.id.content));
        assertTrue(main.currentFragment instanceof DashboardFragment);
        System.out.println("Backend: " + BackendClient.getBaseUrl());
        System.out.println("Screen: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView(), "");
    }

    static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
