// Stands in for ExoPlayer 2's Player interface (the play-when-ready state only).
package com.google.android.exoplayer2;

public interface Player {
    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();
}
