package playback;

/** Told when a player has loaded and can play. */
public interface PlayerReadyListener {
    void onReady();
}
