/*
 * Wraps a Runnable as a coroutine scheduler task stamped with a submission time and a task
 * context. Running it runs the wrapped block and then notifies the context, and toString describes
 * the block, time and context for debugging.
 */
package app.doubts;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

public final class TaskImpl extends Task {
    public final Runnable block;

    /**
     * The time becomes the inherited submissionTime that toString prints.
     */
    public TaskImpl(Runnable runnable, long time, TaskContext taskContext) {
        super(time, taskContext);
        this.block = runnable;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            // The finally block calls taskContext.afterTask() even when the wrapped runnable throws, so it follows
            // every run.
            taskContext.afterTask();
        }
    }

    @Override
    public final String toString() {
        StringBuilder q = new StringBuilder("Task[");
        // The block's simple class name and hex identity address identify it, giving for example
        // Task[Foo@1a2b, 42, context].
        q.append(DebugStringsKt.getClassSimpleName(this.block));
        q.append('@');
        q.append(DebugStringsKt.getHexAddress(this.block));
        q.append(", ");
        q.append(this.submissionTime);
        q.append(", ");
        q.append(this.taskContext);
        q.append(']');
        return q.toString();
    }
}
