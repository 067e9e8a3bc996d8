// Stands in for the SMS sign-in service (not available): issues a code per phone and delivers it as the SMS the SMS Retriever hands the app.
package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class SmsSignIn {
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private SmsSignIn() {
    }

    /** Issues a new six-digit code for the phone and sends it to this app as a retrieved SMS. */
    public static void sendCode(Context context, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        context.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.getPackageName())
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, code + " is your sign-in code"));
    }

    /** True only for the code last issued for the phone; a code passes once. */
    public static boolean verify(String phone, String code) {
        boolean valid = code != null && code.equals(CODES.get(phone));
        if (valid) {
            CODES.remove(phone);
        }
        return valid;
    }
}
