// Stands in for androidx.viewbinding.ViewBindings (shrunk name y5.f; viewbinding is not served): findChildViewById as m.
package y5;

import android.view.View;

import app.util.ViewUtils;

public final class f {
    private f() {
    }

    public static View m(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }
}
