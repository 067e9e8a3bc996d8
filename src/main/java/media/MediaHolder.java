package media;

import android.view.View;

/** A media row whose whole card passes its clicks to the icon. */
public class MediaHolder {
    public final Binding binding;

    public MediaHolder(View icon) {
        this.binding = new Binding(icon);
    }

    public static final class Binding {
        public final View icon;

        Binding(View icon) {
            this.icon = icon;
        }
    }
}
