package com.appx.core.youtube;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The app's YouTube player view with its loading indicator. */
public class YTubePlayerView extends FrameLayout {
    public final View loadingView;

    public YTubePlayerView(Context context) {
        super(context);
        loadingView = new ProgressBar(context);
        addView(loadingView);
    }
}
