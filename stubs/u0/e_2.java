// Stands in for AndroidX core's InputConnectionCompat.OnCommitContentListener (shrunk name): takes content committed from the keyboard.
package u0;

import android.os.Bundle;

public interface e_2 {
    boolean commitContentInfo(f contentInfo, int flags, Bundle opts);
}
