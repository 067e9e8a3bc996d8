// Stands in for Firebase Performance's CpuGaugeCollector (g logger, b collect one reading, a the readings).
package com.google.firebase.perf.session.gauges;

import android.os.Process;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    public static final AndroidLogger g = AndroidLogger.getInstance();
    public final ConcurrentLinkedQueue<CpuMetricReading> a = new ConcurrentLinkedQueue<>();

    public CpuMetricReading b(Timer referenceTime) {
        return new CpuMetricReading(referenceTime.getCurrentTimestampMicros(), Process.getElapsedCpuTime() * 1000);
    }
}
