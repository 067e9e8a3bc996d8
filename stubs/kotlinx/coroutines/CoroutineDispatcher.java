// Stands in for kotlinx.coroutines.CoroutineDispatcher (with its LimitedDispatcher); kotlinx-coroutines is not on the class path.
package kotlinx.coroutines;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class CoroutineDispatcher {

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new Limited(this, parallelism);
    }

    /** Runs at most {@code parallelism} of its tasks at once on the dispatcher below it. */
    private static final class Limited extends CoroutineDispatcher {
        private final CoroutineDispatcher dispatcher;
        private final int parallelism;
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        private int running;

        Limited(CoroutineDispatcher dispatcher, int parallelism) {
            this.dispatcher = dispatcher;
            this.parallelism = parallelism;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            synchronized (queue) {
                queue.add(block);
                if (running >= parallelism) {
                    return;
                }
                running++;
            }
            dispatcher.dispatch(context, this::drain);
        }

        /**
         * Unlike kotlinx's LimitedDispatcher, whose worker hands itself back to the underlying
         * dispatcher after a batch of tasks for fairness, drain here keeps running queued tasks
         * until the queue is empty.
         */
        private void drain() {
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.poll();
                    if (next == null) {
                        running--;
                        return;
                    }
                }
                next.run();
            }
        }
    }
}
