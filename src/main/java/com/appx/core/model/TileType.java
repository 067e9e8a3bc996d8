/*
 * Maps a home-screen tile type string to an Intent that opens the matching activity, and falls
 * back to the main screen for any other value. The mapping lives in one static method; the private
 * constructor and INSTANCE leave the class with no state.
 */
package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;

/** Home-screen tile kinds and the screen each one opens. */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    /**
     * The match is case-sensitive, so "store" falls to the default; a null tileType makes the
     * String switch throw NullPointerException.
     */
    public static Intent getTileActivity(Context context, String tileType) {
        Class<?> screen;
        switch (tileType) {
            case "STORE": screen = StoreActivity.class; break;
            case "FEED": screen = FeedActivity.class; break;
            case "DOUBTS": screen = DoubtActivity.class; break;
            case "TEST_SERIES": screen = TestSeriesActivity.class; break;
            case "TIME_TABLE": screen = TimeTableVideoActivity.class; break;
            case "PDF_NOTES": screen = PDFNotesDynamicActivity.class; break;
            default: screen = MainActivity.class;
        }
        // The Intent carries no extras or flags; callers add them before starting it.
        return new Intent(context, screen);
    }
}
