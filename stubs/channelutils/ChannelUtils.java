// Stands in for kotlinx.coroutines.channels.ChannelsKt (trySendBlocking).
package channelutils;

import channels.ProducerScope;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    @SuppressWarnings("unchecked")
    public static boolean sendValue(ProducerScope scope, Object element) {
        // Never blocks, unlike trySendBlocking.
        return scope.trySend(element);
    }
}
