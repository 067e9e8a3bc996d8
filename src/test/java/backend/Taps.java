package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.Appx;
import com.appx.core.activity.MainActivity;
import com.appx.core.service.MessagingService;
import com.google.android.material.navigation.NavigationBarItemView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** What the launcher-route tests tap: a bar item, a push message, a list pulled down. */
public final class Taps {
    private Taps() {
    }

    /** Taps the bar item of the given id as a user does and lets its screen come up. */
    public static void bar(MainActivity main, int itemId) {
        if (!tap(main.bottomNavigation, itemId)) {
            throw new AssertionError("no bar item " + itemId);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean tap(View view, int itemId) {
        if (view instanceof NavigationBarItemView && ((NavigationBarItemView) view).getItemData().getItemId() == itemId) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), itemId)) {
                return true;
            }
        }
        return false;
    }

    /** Delivers a push message (key, value pairs with "notification_id" first) and returns what its notification opens. */
    public static Intent push(String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(MessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) Appx.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(shadowOf(manager).getNotification(Integer.parseInt(data[1])).contentIntent).getSavedIntent();
    }

    /** Pulls the list down as a user does: the refresh listener its screen set is told, as the gesture's end tells it. */
    public static void pull(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
