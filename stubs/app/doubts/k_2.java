// Stands in for kotlinx.coroutines.scheduling.TasksKt (scheduler constants and task contexts) under its shrunk name.
package app.doubts;

import java.util.concurrent.TimeUnit;

public final class k_2 {
    public static final String a = "DefaultDispatcher";
    public static final int c = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int d = 2097150;
    public static final long e = TimeUnit.SECONDS.toNanos(60);
    public static final h_2 g = () -> { };
    public static final h_2 h = () -> { };

    private k_2() {
    }
}
