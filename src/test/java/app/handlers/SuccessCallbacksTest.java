/*
 * Checks that MultiSuccessListener, given a target and a kind number, forwards a success result to
 * that target. The token from an App Check result must reach a token listener, and a TRUE result
 * must leave a RemoteConfigManager activated.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuccessCallbacksTest {

    @Test
    public void tokenAndRemoteConfigSteps() {
        // A one-element array lets the anonymous listener record the token, since captured locals
        // must be effectively final.
        String[] received = new String[1];
        TokenProvider.GetTokenCompletionListener tokenListener = new TokenProvider.GetTokenCompletionListener() {
            @Override
            public void onSuccess(String token) {
                received[0] = token;
            }

            @Override
            public void onError(String error) {
            }
        };
        new MultiSuccessListener(tokenListener, 2).onSuccess(new AppCheckTokenResult() {
            @Override
            public String b() {
                return "app-check-token";
            }
        });
        assertEquals("app-check-token", received[0]);

        RemoteConfigManager manager = new RemoteConfigManager();
        new MultiSuccessListener(manager, 3).onSuccess(Boolean.TRUE);
        assertTrue(manager.isActivated());
    }
}
