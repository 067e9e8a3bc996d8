// Stands in for kotlinx.coroutines.internal.LimitedDispatcherKt (checkParallelism); kotlinx-coroutines is not on the class path.
package kotlinx.coroutines.internal;

public final class LimitedDispatcherKt {
    private LimitedDispatcherKt() {
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
