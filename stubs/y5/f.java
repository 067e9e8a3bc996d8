// Stands in for androidx.viewbinding.ViewBindings (findChildViewById) under its shrunk name.
package y5;

import android.view.View;
import android.view.ViewGroup;

public final class f {
    private f() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T m(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
