/*
 * Searches an activity's view tree depth-first from the decor view for a TextView whose text
 * equals the given string, and returns the first match. shows turns that search into a yes or no
 * answer.
 */
package com.google.firebase.components;

import android.view.View;

/** Test helper: finds a text a screen shows. */
public class ScreenTextFinder {

    /** Whether the screen shows a text (a Snackbar's, say). */
    public static boolean shows(android.app.Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        // The text is compared in full, so a partial match or a change of case is not a hit.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
