/*
 * Coroutine dispatcher built on the kotlinx scheduler with its default core and maximum pool
 * sizes, idle keep-alive time and name. It is shared through the single INSTANCE. It refuses to
 * close and reports itself as Dispatchers.Default.
 */
package app.doubts;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;
import kotlinx.coroutines.scheduling.TasksKt;

/** Task dispatcher */
public final class DefaultScheduler extends SchedulerCoroutineDispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    public DefaultScheduler() {
        super(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        // A parallelism below 1 is rejected with IllegalArgumentException before any dispatcher is
        // chosen.
        LimitedDispatcherKt.checkParallelism(parallelism);
        // Asking for at least CORE_POOL_SIZE threads returns this dispatcher itself; smaller limits go to
        // the restricted view from super.
        return parallelism >= TasksKt.CORE_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final void close() {
        // Closing would stop the shared worker pool that every user of INSTANCE runs on.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
