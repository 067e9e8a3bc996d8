package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appx.core.Appx;
import com.appx.core.viewmodel.BackendClient;

import org.junit.rules.ExternalResource;

/** Starts the backend stand-in, seeded from its data file, for one test and points the app setting at it. */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.startLocal();
        BackendClient.setBaseUrl(Appx.appContext, server.getBaseUrl());
    }

    @Override
    protected void after() {
        try {
            settle();
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until every request has reached its callback (5 s at most). */
    public void settle() {
        long deadline = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (BackendClient.isIdle()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < deadline);
        throw new AssertionError("backend requests still pending after 5 s");
    }
}
