// Stands in for a voice-message recorder's permission check callback (the recorder library is not served): true when recording may start.
package recorder;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
