// Stands in for ExoPlayer's AudioRendererEventListener (shrunk members: w decoder released, P disabled, e0 sink error).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {

    default void w(String decoderName) {
    }

    default void P(DecoderCounters counters) {
    }

    default void e0(Exception audioSinkError) {
    }

    final class EventDispatcher {
        public final AudioRendererEventListener b;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.b = listener;
        }
    }
}
