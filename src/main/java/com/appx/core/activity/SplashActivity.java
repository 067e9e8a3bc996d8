package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.ConfigurationModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import settings.AppSettings;
import utils.LoginManager;

/**
 * The launcher: shows the app's name while it loads the configuration from the backend, then opens the home screen,
 * or the sign-in screen when nobody is signed in (either gets the app link it was started with). Without an answer the
 * configuration kept from an earlier start stays.
 */
public class SplashActivity extends AppCompatActivity implements BackendClient.Callback<ConfigurationModel> {
    public static final String CONFIGURATION_ID = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        BackendClient.get("configuration", CONFIGURATION_ID, ConfigurationModel.class, this);
    }

    @Override
    public void onSuccess(ConfigurationModel configuration) {
        AppSettings.INSTANCE.setConfiguration(configuration);
        openNext();
    }

    @Override
    public void onError(String message) {
        openNext();
    }

    private void openNext() {
        boolean signedIn = new LoginManager(this).isLoggedIn();
        startActivity(new Intent(this, signedIn ? MainActivity.class : OTPAuthenticationActivity.class).putExtras(getIntent()));
        finish();
    }
}
