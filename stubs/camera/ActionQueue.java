// Stands in for the camera library's sequential executor: runs queued actions one at a time, in order.
package camera;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class ActionQueue {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    public ActionQueue(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(Runnable action) {
        synchronized (queue) {
            queue.add(action);
            if (draining) {
                return;
            }
            draining = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            next.run();
        }
    }
}
