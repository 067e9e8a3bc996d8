// Stands in for the work library's constraint tracker: holds the current state its listeners are told of.
package trackers;

public class StateTracker<T> {
    public volatile T currentState;
}
