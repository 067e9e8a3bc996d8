// Stands in for the profile installer's write task: records the install in the app's files dir as the real one does.
package profiles;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ProfileInstallRunnable implements Runnable {
    public static final String MARKER = "profileinstaller_profileWrittenFor_lastUpdateTime.dat";

    private final Context context;

    public ProfileInstallRunnable(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(context.getFilesDir(), MARKER)))) {
            out.writeLong(System.currentTimeMillis());
        } catch (IOException ignored) {
        }
    }
}
