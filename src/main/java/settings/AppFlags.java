package settings;

/** Switches that protect the screen content from capture, set from the configuration record when home starts. */
public final class AppFlags {
    public static boolean blockScreenCapture;
    public static boolean blockScreenRecording;

    private AppFlags() {
    }
}
