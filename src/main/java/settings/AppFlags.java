package settings;

/** Switches that protect the screen content from capture. */
public final class AppFlags {
    public static boolean blockScreenCapture;
    public static boolean blockScreenRecording;

    private AppFlags() {
    }
}
