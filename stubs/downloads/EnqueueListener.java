// Stands in for Fetch2's Func callback told of an enqueued request.
package downloads;

public interface EnqueueListener<T> {
    void onEnqueued(T request);
}
