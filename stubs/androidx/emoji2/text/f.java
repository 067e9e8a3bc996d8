// Stands in for the shrunk merged Runnable androidx.emoji2.text.f; kind 1 opens a dynamic link's target.
package androidx.emoji2.text;

import com.appx.core.activity.DynamicLinksActivity;

public final class f implements Runnable {
    private final DynamicLinksActivity activity;
    private final String value;
    private final String type;

    public f(DynamicLinksActivity activity, String value, String type, int kind) {
        this.activity = activity;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        activity.openLink(type, value);
    }
}
