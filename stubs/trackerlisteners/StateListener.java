// Stands in for the work library's constraint listener.
package trackerlisteners;

public interface StateListener<T> {
    void onStateChanged(T state);
}
