// Stands in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher; kotlinx-coroutines is not on the class path.
package kotlinx.coroutines.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SchedulerCoroutineDispatcher extends CoroutineDispatcher {
    public final CoroutineScheduler coroutineScheduler;

    public SchedulerCoroutineDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        coroutineScheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        coroutineScheduler.dispatch(block, TasksKt.NonBlockingContext, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        coroutineScheduler.dispatch(block, TasksKt.NonBlockingContext, true);
    }

    /**
     * Returns without waiting for running tasks, unlike kotlinx, whose scheduler close joins its
     * worker threads.
     */
    public void close() {
        coroutineScheduler.close();
    }
}
