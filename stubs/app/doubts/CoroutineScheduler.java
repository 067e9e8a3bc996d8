// Stands in for kotlinx.coroutines.scheduling.CoroutineScheduler: a thread pool that runs tasks wrapped with their context.
package app.doubts;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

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
    public void c(Runnable block, h_2 taskContext, boolean tailDispatch) {
        pool.execute(block instanceof g_2 ? block : new j_2(block, System.nanoTime(), taskContext));
    }

    public void close() {
        pool.shutdown();
    }
}
