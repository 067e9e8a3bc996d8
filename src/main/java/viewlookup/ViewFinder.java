package viewlookup;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view below a root by id for the binding classes; null when there is none. */
public class ViewFinder {

    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return found;
        }
        return null;
    }
}
