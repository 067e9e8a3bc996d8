package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.appx.core.Appx;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.viewmodel.BackendClient;
import com.google.gson.JsonObject;

import org.junit.Assert;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import billing.BillingService;

import settings.AppSettings;
import utils.AppUtils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts the backend stand-in, seeded from its data file, for one test and points the app settings (backend, time server) at
 * it; the billing stand-in starts again unpaid.
 */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    /** Requests of an earlier test that ended before their answer was handed over are not waited for. */
    private static AtomicInteger pending() throws ReflectiveOperationException {
        Field field = BackendClient.class.getDeclaredField("PENDING");
        field.setAccessible(true);
        return (AtomicInteger) field.get(null);
    }

    @Override
    protected void before() throws Throwable {
        pending().set(0);
        BillingService.reset();
        // Each test gets a new data folder, but the FileProvider keeps the roots it read first.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = BackendServer.startLocal();
        BackendClient.setBaseUrl(Appx.appContext, server.getBaseUrl());
        AppUtils.getAppPreferences(Appx.appContext).edit().putString(AppSettings.NTP_HOST_KEY, "127.0.0.1")
                .putInt(AppSettings.NTP_PORT_KEY, server.getTimePort()).commit();
    }

    @Override
    protected void after() {
        try {
            settle();
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until every request has reached its callback (5 s at most). */
    public void settle() {
        long deadline = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (pending().get() <= 0) {
                    return;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("backend requests still pending after 5 s");
    }

    /** Sets a switch of the configuration record that the app loads at start. */
    public void config(String key, String value) {
        server.records("configuration").get(0).getAsJsonObject("basic").addProperty(key, value);
    }

    /** Seeds home's pop-up (type flag, item id, url); the next launch shows it. The record is returned for more fields. */
    public JsonObject popUp(String typeFlag, String itemId, String url) {
        JsonObject popUp = new JsonObject();
        popUp.addProperty("typeFlag", typeFlag);
        popUp.addProperty("itemId", itemId);
        popUp.addProperty("url", url);
        popUp.addProperty("title", "Offer");
        server.records("pop_ups").add(popUp);
        return popUp;
    }

    /** Taps the card of the pop-up that home shows; returns the screen it opened, which must be of the given type. */
    public static <T extends Activity> T tapPopUp(MainActivity main, Class<T> type) {
        main.popUpDialog.findViewById(com.ngtdvu.eakyxd.R.id.layout).performClick();
        return next(main, type);
    }

    /** A user who signed in earlier, stored as the app stores one. */
    public void signIn(String userId, String name) {
        AppUtils.getAppPreferences(Appx.appContext).edit().putString("USER_ID", userId).putString("NAME", name).commit();
    }

    /** Starts the app from its launcher as a signed-in user; returns the home screen it opens. */
    public MainActivity launch() {
        if (!AppUtils.getAppPreferences(Appx.appContext).contains("USER_ID")) {
            signIn("5", "Asha");
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        MainActivity main = next(splash, MainActivity.class);
        settle();
        return main;
    }

    /** Builds and shows the screen that the given one started last, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Assert.assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
