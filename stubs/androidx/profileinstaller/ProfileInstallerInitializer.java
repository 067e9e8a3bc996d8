// Stands in for androidx.profileinstaller.ProfileInstallerInitializer (its Handler28Impl).
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the library's class, this stub implements no Initializer and has no create, so nothing
 * schedules profile installation.
 */
public class ProfileInstallerInitializer {

    public static final class Handler28Impl {
        private Handler28Impl() {
        }

        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
