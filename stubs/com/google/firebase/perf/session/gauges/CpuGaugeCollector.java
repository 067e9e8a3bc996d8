// Stands in for Firebase Performance's CpuGaugeCollector (b collects one reading, a holds the readings).
package com.google.firebase.perf.session.gauges;

import android.os.Process;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    public final ConcurrentLinkedQueue<CpuMetricReading> a = new ConcurrentLinkedQueue<>();

    public CpuMetricReading b(Timer referenceTime) {
        return new CpuMetricReading(referenceTime.getCurrentTimestampMicros(), Process.getElapsedCpuTime() * 1000);
    }
}
