// Stands in for ExoPlayer's VideoRendererEventListener (disabled, video size changed).
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoRendererEventListener {

    default void onVideoDisabled(DecoderCounters counters) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    /**
     * Holds only the listener; the library's dispatcher posts events through a Handler.
     */
    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
