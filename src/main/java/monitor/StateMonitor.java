package monitor;

import android.os.Handler;

/** Checks a state twice (with and without the flag) and reports both on its handler's thread. */
public class StateMonitor {
    public final Object lock = new Object();
    public final Checker checker;
    public final Handler handler;
    public boolean withFlag;
    public boolean withoutFlag;

    public interface Checker {
        boolean check(boolean flag);
    }

    public StateMonitor(Checker checker, Handler handler) {
        this.checker = checker;
        this.handler = handler;
    }
}
