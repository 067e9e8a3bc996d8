package app.handlers;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import utils.AppUtils;
import utils.LoginManager;

/** Base of the app's screens: the app preferences and the signed-in user. */
public class BaseActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;
    public LoginManager loginManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = AppUtils.getAppPreferences(this);
        loginManager = new LoginManager(this);
    }
}
