// Stands in for a voice-message recorder's permission check callback (shrunk name): true when recording may start.
package j5;

public interface g_2 {
    boolean a();
}
