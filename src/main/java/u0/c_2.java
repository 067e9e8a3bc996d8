package u0;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an {@link InputConnection} to detect when an {@link InputContentInfo} is committed.
 */
public final class c_2 extends InputConnectionWrapper {
    public final e_2 a;

    public c_2(InputConnection inputConnection,
                                  e_2 listener) {
        super(inputConnection, /* mutable= */ false );
        this.a = listener;
    }

    /**
     * Content is offered to the listener first, and the wrapped connection sees it only when the
     * listener returns false. Below API 25 the listener receives null.
     */
    @Override
    public final boolean commitContent( InputContentInfo inputContentInfo, int flags,
                                  Bundle opts) {
        f inputContentInfoCompat = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContentInfoCompat = new f(new f.a_2(inputContentInfo));
        }
        if (((b_2) this.a).commitContentInfo(inputContentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
