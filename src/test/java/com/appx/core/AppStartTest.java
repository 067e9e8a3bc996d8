package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendRule;

import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.activity.SplashActivity;
import com.google.android.material.navigation.NavigationBarView;
import com.ngtdvu.eakyxd.R;

import app.doubts.DashboardFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the app as a person would, against the backend stand-in: the launcher, then the screen it opens; prints what
 * that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void launcherOpensHomeScreenWithItsBar() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NavigationBarView bar = main.findViewById(R.id.bottom_navigation);
        assertNotNull(bar.getMenu().findItem(R.id.navigation_home));
        assertNotNull(main.findViewById(com.razorpay.R.id.content));
        assertTrue(main.currentFragment instanceof DashboardFragment);
        backend.settle();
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
