// Stands in for androidx.viewbinding.ViewBindings (viewbinding, not served): findChildViewById.
package androidx.viewbinding;

import android.view.View;

import viewlookup.ViewFinder;

public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) ViewFinder.findChild(rootView, id);
    }
}
