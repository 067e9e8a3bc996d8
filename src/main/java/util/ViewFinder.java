package util;

import android.view.View;

import app.util.ViewUtils;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }
}
