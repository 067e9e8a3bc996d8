// Stands in for ExoPlayer's DecoderCounters.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
}
