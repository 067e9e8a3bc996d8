/*
 * Runnable that captures two booleans when it is built and, on run, copies them into a
 * StateMonitor.
 */
package monitor;

/** Hands a monitor's two checked states to it. */
public class StateUpdate implements Runnable {
    private final StateMonitor monitor;
    private final boolean withFlag;
    private final boolean withoutFlag;

    public StateUpdate(StateMonitor monitor, boolean withFlag, boolean withoutFlag) {
        this.monitor = monitor;
        this.withFlag = withFlag;
        this.withoutFlag = withoutFlag;
    }

    /**
     * Both fields are overwritten on every run, so the latest run wins.
     */
    @Override
    public void run() {
        monitor.withFlag = withFlag;
        monitor.withoutFlag = withoutFlag;
    }
}
