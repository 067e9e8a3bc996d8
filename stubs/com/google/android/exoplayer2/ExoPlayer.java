// Stands in for ExoPlayer 2's ExoPlayer and its Builder: a player that keeps its state and decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public interface ExoPlayer extends Player {

    final class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer() {
                private boolean playWhenReady;

                @Override
                public void setPlayWhenReady(boolean playWhenReady) {
                    this.playWhenReady = playWhenReady;
                }

                @Override
                public boolean getPlayWhenReady() {
                    return playWhenReady;
                }
            };
        }
    }
}
