/*
 * Puts the player screen's layout on an activity and holds its player view and back button, looked
 * up by ID below the activity's content frame.
 */
package com.ngtdvu.eakyxd.databinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ngtdvu.eakyxd.R;

/** The views of the video player screen. */
public final class ActivityExoBinding {
    public final View root;
    public final PlayerView playerView;
    public final ImageButton backButton;

    private ActivityExoBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.player_view);
        backButton = root.findViewById(R.id.back_button);
    }

    /** Sets activity_exo as the activity's content and binds it. */
    public static ActivityExoBinding setContentView(Activity activity) {
        activity.setContentView(R.layout.activity_exo);
        // The root is the content frame that holds the new layout, so both lookups run after
        // setContentView and find the layout's views.
        return new ActivityExoBinding(activity.findViewById(android.R.id.content));
    }
}
