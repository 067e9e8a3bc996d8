package app.courses;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;

import backend.BackendRule;
import backend.CourseRoute;

/** What a user taps on the way: home's buttons and a list's rows, laid out as a screen would. */
public final class Screens {
    private Screens() {
    }

    /** Taps a button of home's section and returns the screen it opens. */
    public static <T extends android.app.Activity> T fromHome(MainActivity main, int button, Class<T> type) {
        main.currentFragment.requireView().findViewById(button).performClick();
        return BackendRule.next(main, type);
    }

    /** Types the number into a callback dialog and submits it; returns the toast shown. */
    public static String submitPhone(android.app.Dialog dialog, String phone) {
        ((android.widget.EditText) dialog.findViewById(android.R.id.edit)).setText(phone);
        dialog.findViewById(android.R.id.button1).performClick();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The view a screen set as its content. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V content(android.app.Activity screen) {
        return (V) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static String text(RecyclerView list, int position) {
        return ((TextView) CourseRoute.row(list, position)).getText().toString();
    }
}
