/*
 * A coroutine dispatcher, exposed as a single instance, that sends all its work to the default
 * scheduler's shared pool marked as blocking and sets no cap of its own on parallelism.
 */
package app.doubts;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;

public final class UnlimitedIoScheduler extends CoroutineDispatcher {
    public static final UnlimitedIoScheduler INSTANCE = new UnlimitedIoScheduler();

    @Override
    public final void dispatch(CoroutineContext context, Runnable r) {
        // Both dispatch paths hand work to DefaultScheduler.INSTANCE's scheduler with BlockingContext; only dispatchYield passes true.
        DefaultScheduler.INSTANCE.coroutineScheduler.dispatch(r, TasksKt.BlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable r) {
        DefaultScheduler.INSTANCE.coroutineScheduler.dispatch(r, TasksKt.BlockingContext, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // checkParallelism rejects values below one. Asking for MAX_POOL_SIZE or more returns this
        // dispatcher itself, since the pool can never exceed that limit; a smaller number gets the
        // base class's limited view.
        return parallelism >= TasksKt.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
    }
}
