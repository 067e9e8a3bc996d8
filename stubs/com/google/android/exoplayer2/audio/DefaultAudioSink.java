// Stands in for ExoPlayer's DefaultAudioSink release state (d0 lock, e0 release executor, f0 pending releases).
package com.google.android.exoplayer2.audio;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {
    public static final Object d0 = new Object();
    public static ExecutorService e0;
    public static int f0;

    private DefaultAudioSink() {
    }
}
