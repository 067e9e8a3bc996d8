// Stands in for ExoPlayer's NetworkTypeObserver (c = getNetworkType); plain, the type is given, not observed.
package com.google.android.exoplayer2.util;

public final class NetworkTypeObserver {

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    private final int networkType;

    public NetworkTypeObserver(int networkType) {
        this.networkType = networkType;
    }

    public int c() {
        return networkType;
    }
}
