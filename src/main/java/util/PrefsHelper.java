/*
 * Gives screens per-user state: login status and name come from a new LoginManager on the stored
 * context, the unread count from default shared preferences, and topic slugs from a JSON list in
 * the app preferences.
 */
package util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.appx.core.Appx;
import com.google.gson.Gson;

import config.SlugsTypeToken;
import utils.AppUtils;
import utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user (through LoginManager), the unread notification count and the subscribed topic slugs. */
public class PrefsHelper {
    private final Context context;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns 0 until a count has been stored.
     */
    public int getUnreadNotificationCount() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("unreadNotification", 0);
    }

    public boolean isLoggedIn() {
        return new LoginManager(context).isLoggedIn();
    }

    public String getName() {
        return new LoginManager(context).getName();
    }

    public static List<String> getFirebaseSlugs() {
        // A missing key passes null to Gson, which yields null, so the next line substitutes an
        // empty list.
        List<String> slugs = new Gson().fromJson(AppUtils.getAppPreferences(Appx.appContext).getString("FIREBASE_SLUGS", null), new SlugsTypeToken().getType());
        return slugs == null ? new ArrayList<>() : slugs;
    }
}
