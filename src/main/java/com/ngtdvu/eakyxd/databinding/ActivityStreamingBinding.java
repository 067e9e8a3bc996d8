package com.ngtdvu.eakyxd.databinding;

import android.app.Activity;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ngtdvu.eakyxd.R;

/** The views of the streaming screen: the player in its container, and the controls under it. */
public final class ActivityStreamingBinding {
    public final View root;
    public final View playerContainer;
    public final PlayerView playerView;
    public final View controls;

    private ActivityStreamingBinding(View root) {
        this.root = root;
        playerContainer = root.findViewById(R.id.player_container);
        playerView = root.findViewById(R.id.player_view);
        controls = root.findViewById(R.id.controls);
    }

    /** Sets activity_streaming as the activity's content and binds it. */
    public static ActivityStreamingBinding setContentView(Activity activity) {
        activity.setContentView(R.layout.activity_streaming);
        return new ActivityStreamingBinding(activity.findViewById(android.R.id.content));
    }
}
