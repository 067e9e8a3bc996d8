/*
 * Takes the SMS text from the SMS Retriever broadcast, pulls the first 4-to-6-digit number out of
 * it and passes that to the static listener the OTP screen registers. With no listener or no text,
 * the broadcast is dropped.
 */
package com.appx.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.OTPAuthenticationActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the OTP out of a retrieved SMS and hands it to the listening OTP screen. */
public class AutoReadOTPReceiver extends BroadcastReceiver {
    /**
     * Example: in "Code 123456, valid 10 min" only 123456 qualifies; a seven-digit run such as
     * 1234567 never matches.
     */
    private static final Pattern OTP = Pattern.compile("\\b\\d{4,6}\\b");
    public static OTPAuthenticationActivity.OtpListener otpListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null || otpListener == null) return;
        Matcher matcher = OTP.matcher(message);
        if (matcher.find()) otpListener.onOtpReceived(matcher.group());
    }
}
