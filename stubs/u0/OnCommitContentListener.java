// Stands in for AndroidX core's InputConnectionCompat.OnCommitContentListener, taking this package's InputContentInfoCompat: takes content committed from the keyboard.
package u0;

import android.os.Bundle;

public interface OnCommitContentListener {
    boolean commitContentInfo(InputContentInfoCompat contentInfo, int flags, Bundle opts);
}
