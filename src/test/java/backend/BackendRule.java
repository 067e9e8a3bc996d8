package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appx.core.Appx;
import com.appx.core.viewmodel.BackendClient;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

/** Starts the backend stand-in, seeded from its data file, for one test and points the app setting at it. */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    /** Requests of an earlier test that ended before their answer was handed over are not waited for. */
    private static AtomicInteger pending() throws ReflectiveOperationException {
        Field field = BackendClient.class.getDeclaredField("PENDING");
        field.setAccessible(true);
        return (AtomicInteger) field.get(null);
    }

    @Override
    protected void before() throws Throwable {
        pending().set(0);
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
            try {
                if (pending().get() <= 0) {
                    return;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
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
