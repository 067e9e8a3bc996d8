// Stands in for the work library's ListenableWorker: starts its work and hands back a future of the result.
package work;

import java.util.concurrent.Future;

public interface Worker {
    Future<?> startWork();
}
