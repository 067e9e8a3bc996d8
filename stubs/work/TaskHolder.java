// Stands in for the work library's worker wrapper: a worker and the future of its result.
package work;

import futures.SettableTaskFuture;

public class TaskHolder {
    public final SettableTaskFuture<Object> future = new SettableTaskFuture<>();
    public final Worker worker;

    public TaskHolder(Worker worker) {
        this.worker = worker;
    }
}
