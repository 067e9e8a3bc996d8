package ui;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Sets up list rows. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** A loading row spans every column of a staggered grid. */
    public static void setUp(View row) {
        if (row.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) row.getLayoutParams()).setFullSpan(true);
        }
    }
}
