package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.handlers.MultiSuccessListener;
import utils.LoginManager;

/**
 * Receives app links and opens the screen each one names, or the splash screen when it names none; a signed-out user's
 * link goes through the splash screen and sign-in first, which hand it on to home.
 */
public class DynamicLinksActivity extends AppCompatActivity {
    public static final String EXTRA_LINK_TYPE = "DEEP_LINK_TYPE";
    public static final String EXTRA_LINK_VALUE = "DEEP_LINK_VALUE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new MultiSuccessListener(this, 0));
    }

    public void openLink(String type, String value) {
        Class<?> next = new LoginManager(this).isLoggedIn() ? MainActivity.class : SplashActivity.class;
        startActivity(new Intent(this, next).putExtra(EXTRA_LINK_TYPE, type).putExtra(EXTRA_LINK_VALUE, value));
        finish();
    }
}
