package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates a layout with the context of a parent view. */
public final class LayoutInflater2 {
    private LayoutInflater2() {
    }

    /** {@code what} names the call for the null check, as Kotlin's checkNotNullExpressionValue does. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach, String what) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        if (view == null) {
            throw new NullPointerException(what + " must not be null");
        }
        return view;
    }
}
