// Stands in for androidx.viewbinding.ViewBindings (findChildViewById) under its shrunk name.
package y5;

import android.view.View;

import viewlookup.ViewFinder;

public final class f {
    private f() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T m(View rootView, int id) {
        return (T) ViewFinder.findChild(rootView, id);
    }
}
