// Stands in for the camera library's capture session: open or closed, with its action queue.
package camera;

public class CameraSession {
    public volatile boolean open;
    public final ActionQueue executor;

    public CameraSession(ActionQueue executor) {
        this.executor = executor;
    }
}
