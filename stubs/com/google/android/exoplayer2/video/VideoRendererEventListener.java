// Stands in for ExoPlayer's VideoRendererEventListener (shrunk members: c0 disabled, H video size changed).
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoRendererEventListener {

    default void c0(DecoderCounters counters) {
    }

    default void H(VideoSize videoSize) {
    }

    final class EventDispatcher {
        public final VideoRendererEventListener b;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.b = listener;
        }
    }
}
