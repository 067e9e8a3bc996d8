// Stands in for kotlinx.coroutines.scheduling.Task under its shrunk name.
package app.doubts;

public abstract class g_2 implements Runnable {
    public long a;
    public h_2 b;

    public g_2(long submissionTime, h_2 taskContext) {
        this.a = submissionTime;
        this.b = taskContext;
    }
}
