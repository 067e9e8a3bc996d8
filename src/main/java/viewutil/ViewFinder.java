package viewutil;

import android.view.View;

import app.util.ViewUtils;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChild(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }
}
