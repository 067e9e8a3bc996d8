package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appx.core.Appx;
import com.google.gson.Gson;

import config.SlugsTypeToken;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user's stored details and the unread notification count, kept in the default preferences. */
public class PrefsHelper {
    private final Context context;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getUnreadNotificationCount() {
        return preferences().getInt("unreadNotification", 0);
    }

    public boolean isLoggedIn() {
        return preferences().getBoolean("isLoggedIn", false);
    }

    public String getName() {
        return preferences().getString("name", "");
    }

    public static List<String> getFirebaseSlugs() {
        List<String> slugs = new Gson().fromJson(AppUtils.getAppPreferences(Appx.appContext).getString("FIREBASE_SLUGS", null), new SlugsTypeToken().getType());
        return slugs == null ? new ArrayList<>() : slugs;
    }
}
