/*
 * Routes four kinds of successful task results to their handlers. The kind is chosen at
 * construction, and the target is cast to the type that kind expects. Kind 0 resolves a deep link
 * from the dynamic link data or the launching intent, then either hands the link type and value to
 * a delayed task or falls back to the splash screen. Kind 1 installs an OTP listener in the
 * receiver's static field, and kind 2 forwards an App Check token to a token completion listener.
 * Any other kind passes a Boolean result to the remote config manager. A target or result of the
 * wrong class fails with a ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import app.link.AppLinkStatus;
import com.appx.core.activity.DynamicLinksActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.receiver.AutoReadOTPReceiver;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.perf.config.RemoteConfigManager;

import logging.AppLog;
import utils.AppUtils;

import java.util.List;

public final class MultiSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public MultiSuccessListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) obj;
                AppLog.info("DeepLink:dynamic link caught");
                Uri uri = null;
                // When dynamic link data is present, the intent data is never consulted, even if
                // that data carries no link.
                if (pendingDynamicLinkData != null) {
                    DynamicLinkData dynamicLinkData = pendingDynamicLinkData.a;
                    if (dynamicLinkData != null) {
                        String link = dynamicLinkData.b;
                        if (link != null) {
                            uri = Uri.parse(link);
                        }
                    }
                } else if (dynamicLinksActivity.getIntent().getData() != null) {
                    uri = dynamicLinksActivity.getIntent().getData();
                }
                if (uri != null) {
                    // The logged status pairs the link string with a flag telling whether the
                    // resolved URI equals the intent's own data.
                    AppLog.info("DeepLink:URL:" + new AppLinkStatus(uri.toString(), uri.equals(dynamicLinksActivity.getIntent().getData())));
                    List<String> pathSegments = uri.getPathSegments();
                    String queryParameter = uri.getQueryParameter("type");
                    // The type parameter is used only when the path has no segments.
                    String linkType = (!AppUtils.isEmpty(pathSegments) || AppUtils.isEmpty(queryParameter)) ? (pathSegments.isEmpty() ? null : pathSegments.get(0)) : queryParameter;
                    // The value is read from the query parameter named by the type. Otherwise it
                    // comes from the second path segment, when there is one.
                    String linkValue = linkType == null ? null : uri.getQueryParameter(linkType);
                    // For example, a URI with no path and the query type=test&test=7 gives type
                    // test and value 7. A path /course/42 with no course query parameter gives
                    // type course and, through this fallback, value 42.
                    if (AppUtils.isEmpty(linkValue) && pathSegments.size() > 1) {
                        linkValue = pathSegments.get(1);
                    }
                    // A link that names no type or no value goes to the splash screen below.
                    if (!AppUtils.isEmpty(linkValue)) {
                        // The activity, value and type go to a task posted after 1000 ms on a
                        // Handler tied to the current thread's looper. Returning here skips both
                        // the splash screen and the finish call.
                        new Handler().postDelayed(new androidx.emoji2.text.f(dynamicLinksActivity, linkValue, linkType, 1), 1000L);
                        return;
                    }
                }
                // Reached when no URI resolves or the link yields no value. The activity finishes
                // so it does not stay behind the splash screen.
                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                dynamicLinksActivity.finish();
                return;
            case 1:
                OTPAuthenticationActivity oTPAuthenticationActivity = (OTPAuthenticationActivity) this.target;
                // The static field is replaced, not added to, so only the most recently set
                // listener is held. The success result itself is not used.
                AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpListener(oTPAuthenticationActivity);
                return;
            case 2:
                ((TokenProvider.GetTokenCompletionListener) this.target).onSuccess(((AppCheckTokenResult) obj).getToken());
                return;
            default:
                // The result must be a Boolean, or the cast throws before the manager is called.
                RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
                return;
        }
    }
}
