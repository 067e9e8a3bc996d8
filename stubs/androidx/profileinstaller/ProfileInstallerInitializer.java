// Stands in for androidx.profileinstaller.ProfileInstallerInitializer (its Handler28Impl is reached as b_2.a).
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {

    public static final class b_2 {
        private b_2() {
        }

        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
