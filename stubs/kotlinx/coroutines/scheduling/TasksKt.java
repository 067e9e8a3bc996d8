// Stands in for kotlinx.coroutines.scheduling.TasksKt (scheduler constants and task contexts); kotlinx-coroutines is not on the class path.
package kotlinx.coroutines.scheduling;

import java.util.concurrent.TimeUnit;

public final class TasksKt {
    public static final String DEFAULT_SCHEDULER_NAME = "DefaultDispatcher";
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int MAX_POOL_SIZE = 2097150;
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = TimeUnit.SECONDS.toNanos(60);
    public static final TaskContext NonBlockingContext = () -> { };
    public static final TaskContext BlockingContext = () -> { };

    private TasksKt() {
    }
}
