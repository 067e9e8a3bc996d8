/*
 * Shared base of the app's screens: applies the saved language before any resources load and, once
 * created, gives subclasses the app preferences and a login manager.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.viewmodel.SettingViewModel;

import java.util.Locale;

import utils.AppUtils;
import utils.LoginManager;

/** Base of the app's screens: the app preferences, the signed-in user and the language the user chose. */
public class BaseActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;
    public LoginManager loginManager;

    @Override
    protected void attachBaseContext(Context base) {
        // The configuration is copied so the base context's own configuration is left unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        // The language code saved under SettingViewModel.LANGUAGE_KEY picks the locale; "en" is
        // used when none is stored.
        configuration.setLocale(new Locale(AppUtils.getAppPreferences(base).getString(SettingViewModel.LANGUAGE_KEY, "en")));
        // This has to happen in attachBaseContext, before the activity is created, for resources
        // to load in the chosen language; a change takes effect only when the activity is
        // recreated.
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are null until this runs, so subclasses can use them only after calling
        // super.onCreate.
        sharedPreferences = AppUtils.getAppPreferences(this);
        loginManager = new LoginManager(this);
    }
}
