// Stands in for ExoPlayer 2's DashMediaSource (n0 = start loading the manifest); no network loading here.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public int manifestLoads;

    public void n0() {
        manifestLoads++;
    }
}
