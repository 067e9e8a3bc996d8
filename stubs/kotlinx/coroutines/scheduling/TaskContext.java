// Stands in for kotlinx.coroutines.scheduling.TaskContext; kotlinx-coroutines is not on the class path.
package kotlinx.coroutines.scheduling;

public interface TaskContext {
    /** Called after each task of this context has run. */
    void afterTask();
}
