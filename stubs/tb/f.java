// Stands in for kotlin.coroutines.CoroutineContext under its shrunk name.
package tb;

public interface f {
}
