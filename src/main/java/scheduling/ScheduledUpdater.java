package scheduling;

/** Runs update() once for any number of requests made before its scheduled run. */
public class ScheduledUpdater {
    public boolean isScheduled;
    public int updates;

    public void update() {
        updates++;
    }

    public static class UpdateTask {
        public final ScheduledUpdater this$0;

        public UpdateTask(ScheduledUpdater updater) {
            this$0 = updater;
        }
    }
}
