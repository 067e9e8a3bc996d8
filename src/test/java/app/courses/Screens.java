package app.courses;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;

import backend.BackendRule;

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

    /** Lays the list out at the given height, as a screen would. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    /** The list's row at the given position, on a screen tall enough to show every row. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list, 4000).getChildAt(position);
    }

    public static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position)).getText().toString();
    }
}
