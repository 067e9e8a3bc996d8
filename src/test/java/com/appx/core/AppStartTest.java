/*
 * Drives a cold start through the splash screen, the code-based sign-in screen and home against
 * the local server that BackendRule starts for each test. The static signIn helpers, which other
 * tests reuse, take or build a splash screen, let its requests settle, type the phone, send and
 * verify the code, and return whichever screen verification started, asserting its type. The
 * single test first checks that a wrong code is refused, then signs in for real and prints the
 * visible view tree of home.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendRule;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import app.doubts.DashboardFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.LoginManager;

/**
 * Starts the app as a person would, against the backend stand-in: the launcher, sign-in with the code the sign-in
 * stand-in sends by SMS, then home; prints what home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JUnit needs a public rule field; the rule runs around every test, so each test gets its own
     * server, cleared pending count and unpaid billing.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** From the launcher through the sign-in screen with the phone's code; returns the screen opened after it. */
    public static <T extends Activity> T signIn(BackendRule backend, String phone, Class<T> next) {
        // A new splash screen is built each call, so an earlier splash or sign-in screen of the
        // same test is left behind untouched.
        return signIn(backend, Robolectric.buildActivity(SplashActivity.class).setup().get(), phone, next);
    }

    /** From the given splash screen through the sign-in screen with the phone's code; returns the screen opened after it. */
    public static <T extends Activity> T signIn(BackendRule backend, SplashActivity splash, String phone, Class<T> next) {
        // The splash screen picks its next screen only after its start-up requests answer; without
        // settling, next would find no started screen.
        backend.settle();
        OTPAuthenticationActivity otp = BackendRule.next(splash, OTPAuthenticationActivity.class);
        // Runs work the sign-in screen posted during creation before the phone is typed into it.
        shadowOf(Looper.getMainLooper()).idle();
        otp.phoneInput.setText(phone);
        otp.findViewById(R.id.send_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending the code must fill the code field by itself with six characters; verify is then
        // tapped without typing any code.
        assertEquals(6, otp.otpInput.length());
        otp.findViewById(R.id.verify).performClick();
        // Lets the verification request reach its callback, which decides between home and another
        // screen such as the sign-up form.
        backend.settle();
        return BackendRule.next(otp, next);
    }

    @Test
    public void launcherSignsInWithTheSmsCodeAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        backend.settle();
        OTPAuthenticationActivity otp = BackendRule.next(splash, OTPAuthenticationActivity.class);
        otp.phoneInput.setText("9876543210");
        // A three-character code is entered on purpose, so verification fails locally with the
        // wrong-code toast and starts nothing.
        otp.otpInput.setText("123");
        otp.findViewById(R.id.verify).performClick();
        assertEquals(otp.getString(R.string.wrong_otp), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(otp).getNextStartedActivity());

        // Starts over from a fresh splash screen rather than reusing the sign-in screen from the
        // failed attempt.
        MainActivity main = signIn(backend, "9876543210", MainActivity.class);
        backend.settle();
        // The stored id and name come from the server's account for this phone, not from a call to
        // backend.signIn.
        assertEquals("5", new LoginManager(main).getUserId());
        assertEquals("Asha", new LoginManager(main).getName());
        assertTrue(main.currentFragment instanceof DashboardFragment);
        System.out.println("Backend: " + BackendClient.getBaseUrl());
        System.out.println("Screen: " + main.getClass().getSimpleName());
        print(main.getWindow().getDecorView(), "");
    }

    static void print(View v, String indent) {
        // An invisible view is skipped together with its whole subtree, so only what a person
        // would see is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        // Each level of depth adds two spaces of indent; text views also print their text in
        // quotes.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
