// Stands in for kotlinx.coroutines.channels.ProducerScope: the sending side of a callback flow.
package channels;

public interface ProducerScope<E> {
    /** Delivers the element to the flow's collector; false when the flow no longer takes elements. */
    boolean trySend(E element);
}
