// Stands in for ExoPlayer's AudioRendererEventListener (decoder released, disabled, sink error).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {

    default void onAudioDecoderReleased(String decoderName) {
    }

    default void onAudioDisabled(DecoderCounters counters) {
    }

    default void onAudioSinkError(Exception audioSinkError) {
    }

    /**
     * Holds only the listener; the library's dispatcher posts events through a Handler.
     */
    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
