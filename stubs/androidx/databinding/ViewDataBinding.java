// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the members the bindings use, under their real names.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private boolean rebindPending;
    private final Runnable rebind = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    };

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Slot 0 is the root; a view whose id is in viewIds goes to its slot, a view tagged "binding_N" to slot N. */
    public static Object[] mapBindings(View root, int count, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        mapChildren(root, bindings, viewIds);
        return bindings;
    }

    private static void mapChildren(View parent, Object[] bindings, SparseIntArray viewIds) {
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            int index = tag instanceof String && ((String) tag).startsWith("binding_")
                    ? Integer.parseInt(((String) tag).substring("binding_".length()))
                    : viewIds.get(child.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(child, bindings, viewIds);
        }
    }

    /** Writes the pending values into the views. */
    public abstract void executeBindings();

    /** Whether values wait to be written into the views. */
    public abstract boolean hasPendingBindings();

    /** The pending bindings run on the main thread's next turn. */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        MAIN.post(rebind);
    }

    /** Tells observers that a bound value changed; this build registers none. */
    public void notifyChange() {
    }
}
