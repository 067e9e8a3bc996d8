// Stands in for Firebase Performance's CpuMetricReading proto.
package com.google.firebase.perf.v1;

public final class CpuMetricReading {
    public final long clientTimeUs;
    public final long userTimeUs;

    public CpuMetricReading(long clientTimeUs, long userTimeUs) {
        this.clientTimeUs = clientTimeUs;
        this.userTimeUs = userTimeUs;
    }
}
