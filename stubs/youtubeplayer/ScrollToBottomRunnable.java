// Stands in for the YouTube player library's web bridge, which tells the player's listeners of player events.
package youtubeplayer;

public class ScrollToBottomRunnable {
    public final PlayerOwner player;

    public ScrollToBottomRunnable(PlayerOwner player) {
        this.player = player;
    }
}
