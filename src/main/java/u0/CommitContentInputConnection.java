/*
 * Intercepts keyboard commitContent calls and offers the content to the listener first. The
 * platform InputContentInfo is wrapped in an InputContentInfoCompat when it is non-null on API 25
 * and up. The wrapped connection gets the call only when the listener returns false.
 */
package u0;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an {@link InputConnection} to detect when an {@link InputContentInfo} is committed.
 */
public final class CommitContentInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener listener;

    public CommitContentInputConnection(InputConnection inputConnection,
                                  OnCommitContentListener listener) {
        // With mutable set to false, the wrapped target is fixed for this wrapper's whole life.
        super(inputConnection, /* mutable= */ false );
        this.listener = listener;
    }

    @Override
    public final boolean commitContent( InputContentInfo inputContentInfo, int flags,
                                  Bundle opts) {
        InputContentInfoCompat inputContentInfoCompat = null;
        // Below API 25, or when the input is null, the listener receives null instead of a
        // wrapper.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(inputContentInfo));
        }
        if (this.listener.commitContentInfo(inputContentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
