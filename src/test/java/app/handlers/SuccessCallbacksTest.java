package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SplashActivity;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SuccessCallbacksTest {

    private static Intent openLink(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicLinksActivity.class);
        if (link != null) intent.setData(Uri.parse(link));
        Activity screen = Robolectric.buildActivity(DynamicLinksActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void dynamicLinkOpensItsTargetOrTheSplashScreen() {
        Intent byPath = openLink("appx://link/course/42");
        assertEquals(MainActivity.class.getName(), byPath.getComponent().getClassName());
        assertEquals("course", byPath.getStringExtra(DynamicLinksActivity.EXTRA_LINK_TYPE));
        assertEquals("42", byPath.getStringExtra(DynamicLinksActivity.EXTRA_LINK_VALUE));

        Intent byQuery = openLink("appx://link?type=test&test=7");
        assertEquals("test", byQuery.getStringExtra(DynamicLinksActivity.EXTRA_LINK_TYPE));
        assertEquals("7", byQuery.getStringExtra(DynamicLinksActivity.EXTRA_LINK_VALUE));

        assertEquals(SplashActivity.class.getName(), openLink(null).getComponent().getClassName());
    }

    @Test
    public void tokenAndRemoteConfigSteps() {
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
