package utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in user as stored in the app preferences (keys USER_ID and NAME). */
public class LoginManager {
    private final SharedPreferences preferences;

    public LoginManager(Context context) {
        preferences = AppUtils.getAppPreferences(context);
    }

    public String getUserId() {
        return preferences.getString("USER_ID", "-1");
    }

    public String getName() {
        return preferences.getString("NAME", "");
    }

    /** Keeps the signed-in user. */
    public void signIn(String userId, String name) {
        preferences.edit().putString("USER_ID", userId).putString("NAME", name).apply();
    }

    public boolean isLoggedIn() {
        return preferences.contains("USER_ID");
    }
}
