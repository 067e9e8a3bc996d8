// Stands in for kotlinx.coroutines.CoroutineDispatcher (with its LimitedDispatcher) under its shrunk name.
package mc;

import java.util.ArrayDeque;

public abstract class z_2 {

    public abstract void dispatch(tb.f context, Runnable block);

    public void dispatchYield(tb.f context, Runnable block) {
        dispatch(context, block);
    }

    public z_2 limitedParallelism(int parallelism) {
        h3.a_2.f(parallelism);
        return new Limited(this, parallelism);
    }

    /** Runs at most {@code parallelism} of its tasks at once on the dispatcher below it. */
    private static final class Limited extends z_2 {
        private final z_2 dispatcher;
        private final int parallelism;
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        private int running;

        Limited(z_2 dispatcher, int parallelism) {
            this.dispatcher = dispatcher;
            this.parallelism = parallelism;
        }

        @Override
        public void dispatch(tb.f context, Runnable block) {
            synchronized (queue) {
                queue.add(block);
                if (running >= parallelism) {
                    return;
                }
                running++;
            }
            dispatcher.dispatch(context, this::drain);
        }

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
