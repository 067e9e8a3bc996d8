// Stands in for the camera library's deferred action: completes the result holder with the session it ran on.
package deferred;

import camera.CameraSession;
import camera.ResultHolder;

public final class DeferredAction implements Runnable {
    private final CameraSession session;
    private final ResultHolder holder;

    public DeferredAction(CameraSession session, ResultHolder holder, int kind) {
        this.session = session;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.set(session);
    }
}
