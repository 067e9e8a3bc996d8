/*
 * Exercises the package's two coroutine dispatchers and its task type directly, without
 * coroutines. Tasks dispatched through either dispatcher run on threads named like the default
 * pool's workers. Asking for parallelism at the pool size returns the same dispatcher, while a
 * lower limit returns a separate one that runs one task at a time. Closing the default dispatcher
 * is refused, and a task signals its context even when its block throws.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.TasksKt;
import org.junit.Test;

public class DefaultDispatcherTest {

    @Test
    public void bothDispatchersRunTasksOnTheDefaultPool() throws Exception {
        CountDownLatch done = new CountDownLatch(2);
        String[] threads = new String[2];
        // A null context is passed because only the thread the task runs on is checked.
        DefaultScheduler.INSTANCE.dispatch(null, () -> { threads[0] = Thread.currentThread().getName(); done.countDown(); });
        UnlimitedIoScheduler.INSTANCE.dispatchYield(null, () -> { threads[1] = Thread.currentThread().getName(); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(threads[0].startsWith("DefaultDispatcher-worker-"));
        assertTrue(threads[1].startsWith("DefaultDispatcher-worker-"));
    }

    @Test
    public void limitedParallelismIsItselfAtTheLimitAndALimitedViewBelowIt() throws Exception {
        assertSame(DefaultScheduler.INSTANCE, DefaultScheduler.INSTANCE.limitedParallelism(TasksKt.CORE_POOL_SIZE));
        assertSame(UnlimitedIoScheduler.INSTANCE, UnlimitedIoScheduler.INSTANCE.limitedParallelism(TasksKt.MAX_POOL_SIZE));
        // Limiting to 1 returns a separate dispatcher, checked next.
        CoroutineDispatcher one = UnlimitedIoScheduler.INSTANCE.limitedParallelism(1);
        assertNotSame(UnlimitedIoScheduler.INSTANCE, one);
        AtomicInteger running = new AtomicInteger();
        AtomicInteger most = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(4);
        for (int i = 0; i < 4; i++) {
            one.dispatch(null, () -> {
                // Each task raises the running count and folds it into the highest seen. With a
                // limit of 1 the four 20 ms tasks must never overlap, so the highest stays 1.
                most.accumulateAndGet(running.incrementAndGet(), Math::max);
                try { Thread.sleep(20); } catch (InterruptedException ignored) { }
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, most.get());
        try {
            // A limit of zero is rejected with IllegalArgumentException.
            DefaultScheduler.INSTANCE.limitedParallelism(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test(expected = UnsupportedOperationException.class)
    public void theDefaultDispatcherRefusesToClose() {
        DefaultScheduler.INSTANCE.close();
    }

    @Test
    public void aTaskSignalsItsContextEvenWhenItThrows() {
        AtomicInteger signals = new AtomicInteger();
        // The third argument counts calls, so the check below shows it ran once even though the
        // block threw and the exception reached the caller.
        TaskImpl task = new TaskImpl(() -> { throw new IllegalStateException("boom"); }, 7L, signals::incrementAndGet);
        try {
            task.run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(1, signals.get());
        assertTrue(task.toString().startsWith("Task["));
        // The second constructor argument, 7, appears in toString between commas.
        assertTrue(task.toString().contains(", 7, "));
    }
}
