// Stands in for the work library's AbstractFuture: a future whose state is the field value.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike the work library's AbstractFuture, this stub keeps no failure state and no listeners:
 * completing only wakes threads blocked in get, an ExecutionException can come only from a
 * followed future, and cancel calls no interruptTask hook.
 */
public abstract class AbstractTaskFuture<V> implements Future<V> {

    public static final class Cancellation {
        public final boolean interrupt;

        Cancellation(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    /** null while pending, a Cancellation, a Future this one follows, or the result. */
    public volatile Object value;

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        if (current instanceof Future) {
            ((Future<?>) current).cancel(mayInterruptIfRunning);
        } else if (current != null) {
            return false;
        }
        value = new Cancellation(mayInterruptIfRunning);
        notifyAll();
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        Object current = value;
        return current instanceof Future ? ((Future<?>) current).isDone() : current != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        try {
            return get(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        Object current = value;
        if (current instanceof Cancellation) {
            throw new CancellationException();
        }
        if (current instanceof Future) {
            return ((Future<V>) current).get(Math.max(0, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
        }
        return (V) current;
    }
}
