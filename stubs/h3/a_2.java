// Stands in for kotlinx.coroutines.internal.LimitedDispatcherKt (checkParallelism) under its shrunk name.
package h3;

public final class a_2 {
    private a_2() {
    }

    public static void f(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
