package player;

import java.util.Collection;

import listeners.PlayerListener;
import youtubeplayer.YouTubePlayer;

/** Carries the player's ready call from its web view to the owner's listeners. */
public class PlayerBridge {
    public final Owner owner;

    public interface Owner {
        YouTubePlayer getInstance();

        Collection<PlayerListener> getListeners();
    }

    public PlayerBridge(Owner owner) {
        this.owner = owner;
    }
}
