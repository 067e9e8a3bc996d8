// Stands in for the work library's SettableFuture.
package futures;

import java.util.concurrent.Future;

public class SettableTaskFuture<V> extends AbstractTaskFuture<V> {

    public synchronized boolean setFuture(Future<?> future) {
        if (value != null) {
            return false;
        }
        value = future;
        notifyAll();
        return true;
    }
}
