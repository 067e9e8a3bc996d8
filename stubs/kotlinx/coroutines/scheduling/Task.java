// Stands in for kotlinx.coroutines.scheduling.Task; kotlinx-coroutines is not on the class path.
package kotlinx.coroutines.scheduling;

public abstract class Task implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public Task(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
