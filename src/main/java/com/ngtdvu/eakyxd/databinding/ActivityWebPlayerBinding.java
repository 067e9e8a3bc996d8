package com.ngtdvu.eakyxd.databinding;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ngtdvu.eakyxd.R;

/** The views of a web player screen; {@link #webPlayer} holds the player and its overlay. */
public final class ActivityWebPlayerBinding {
    public final View root;
    public final WebPlayer webPlayer;

    private ActivityWebPlayerBinding(View root) {
        this.root = root;
        this.webPlayer = new WebPlayer(root);
    }

    /** Sets activity_web_player as the activity's content and binds it. */
    public static ActivityWebPlayerBinding setContentView(Activity activity) {
        activity.setContentView(R.layout.activity_web_player);
        return new ActivityWebPlayerBinding(activity.findViewById(android.R.id.content));
    }

    public static final class WebPlayer {
        public final WebView webView;
        public final View loadingLayout;
        public final View startIcon;
        public final View endIcon;

        WebPlayer(View root) {
            webView = root.findViewById(R.id.web_view);
            loadingLayout = root.findViewById(R.id.loading_layout);
            startIcon = root.findViewById(R.id.start_icon);
            endIcon = root.findViewById(R.id.end_icon);
        }
    }
}
