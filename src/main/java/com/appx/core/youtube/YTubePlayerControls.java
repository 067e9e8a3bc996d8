package com.appx.core.youtube;

/** The controls over the app's YouTube player: the position it seeks to. */
public class YTubePlayerControls {
    public float currentSecond;

    public void seekTo(float second) {
        currentSecond = second;
    }
}
