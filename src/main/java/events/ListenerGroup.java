package events;

import java.util.ArrayList;

/** Listeners told together of one event. */
public class ListenerGroup {
    public final Object listeners = new ArrayList<Listener>();

    public interface Listener {
        void onEvent();
    }
}
