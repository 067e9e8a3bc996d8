// Stands in for kotlinx.coroutines.scheduling.CoroutineScheduler: a thread pool that runs tasks wrapped with their context.
package kotlinx.coroutines.scheduling;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.doubts.TaskImpl;

public final class CoroutineScheduler {
    private final ThreadPoolExecutor pool;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        AtomicInteger count = new AtomicInteger();
        pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new SynchronousQueue<>(), r -> {
                    Thread thread = new Thread(r, schedulerName + "-worker-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
    }

    /** Dispatches a block with its task context; tail dispatch makes no difference here. */
    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        pool.execute(block instanceof Task ? block : new TaskImpl(block, System.nanoTime(), taskContext));
    }

    public void close() {
        pool.shutdown();
    }
}
