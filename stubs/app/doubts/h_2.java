// Stands in for kotlinx.coroutines.scheduling.TaskContext under its shrunk name.
package app.doubts;

public interface h_2 {
    /** Called after each task of this context has run. */
    void a();
}
