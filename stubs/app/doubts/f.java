// Stands in for kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher under its shrunk name.
package app.doubts;

import mc.z_2;

public abstract class f extends z_2 {
    public final CoroutineScheduler a;

    public f(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        a = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public void dispatch(tb.f context, Runnable block) {
        a.c(block, k_2.g, false);
    }

    @Override
    public void dispatchYield(tb.f context, Runnable block) {
        a.c(block, k_2.g, true);
    }

    public void close() {
        a.close();
    }
}
