// Stands in for Firebase Performance's MemoryGaugeCollector (b(Timer) collects one reading, b holds the readings).
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    public final ConcurrentLinkedQueue<AndroidMemoryReading> b = new ConcurrentLinkedQueue<>();

    public AndroidMemoryReading b(Timer referenceTime) {
        Runtime runtime = Runtime.getRuntime();
        int usedKb = (int) ((runtime.totalMemory() - runtime.freeMemory()) / 1024);
        return new AndroidMemoryReading(referenceTime.getCurrentTimestampMicros(), usedKb);
    }
}
