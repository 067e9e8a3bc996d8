// Stands in for ExoPlayer 2's DashMediaSource (starting to load the manifest); no network loading here.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public int manifestLoads;

    public void startLoadingManifest() {
        manifestLoads++;
    }
}
