// Stands in for Kotlin's Pair as Fetch2 hands back an enqueued request with its error.
package tuples;

public class EnqueuedPair<A, B> {
    public final A first;
    public final B second;

    public EnqueuedPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
