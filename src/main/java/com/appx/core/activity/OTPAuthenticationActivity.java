/*
 * Signs a user in with a phone number and a one-time code. On create it starts the SMS retriever,
 * whose success listener is built with code 1, and wires the send and verify buttons; both read
 * the trimmed phone field. Verify checks the code with SmsSignIn, then looks the phone up in the
 * backend's users. A match signs in the first user and opens MainActivity; no match opens the
 * dropdown or the plain sign-up screen, as AppSettings chooses. Both paths copy this screen's
 * intent extras and then finish this screen.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.UserModel;
import com.appx.core.viewmodel.BackendClient;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.ngtdvu.eakyxd.R;

import java.util.Collections;

import app.handlers.MultiSuccessListener;
import settings.AppSettings;
import signin.SmsSignIn;
import utils.LoginManager;

/**
 * Signs in by phone: the code sent to the phone (read from the SMS into otpInput) opens home for a known user and
 * the sign-up screen that the configuration names for a new one; either gets the app link the screen was started with.
 */
public class OTPAuthenticationActivity extends AppCompatActivity {
    public EditText otpInput;
    public EditText phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        otpInput = findViewById(R.id.otp_input);
        phoneInput = findViewById(R.id.phone_input);
        SmsRetriever.getClient(this).startSmsRetriever().addOnSuccessListener(new MultiSuccessListener(this, 1));
        findViewById(R.id.send_code).setOnClickListener(v -> SmsSignIn.sendCode(this, phone()));
        findViewById(R.id.verify).setOnClickListener(v -> verify());
    }

    private String phone() {
        return phoneInput.getText().toString().trim();
    }

    private void verify() {
        String phone = phone();
        // A wrong code stops here with a toast, and no lookup is made.
        if (!SmsSignIn.verify(phone, otpInput.getText().toString().trim())) {
            Toast.makeText(this, R.string.wrong_otp, Toast.LENGTH_SHORT).show();
            return;
        }
        BackendClient.list("users", Collections.singletonMap("phone", phone), 0, 1, UserModel.class, users -> {
            if (users.isEmpty()) {
                Class<?> signUp = AppSettings.isDropdownSignUp() ? SignUpWithDropdownExtraFieldsActivity.class : SignUpWithExtraFieldsActivity.class;
                // The phone is passed under "phone" together with the copied extras.
                startActivity(new Intent(this, signUp).putExtras(getIntent()).putExtra("phone", phone));
            } else {
                new LoginManager(this).signIn(users.get(0).getId(), users.get(0).getName());
                startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
            }
            // Runs in either branch, so back does not return to the code screen.
            finish();
        });
    }

    /**
     * Puts a received code into otpInput of the activity it was built with.
     */
    public static class OtpListener {
        private final OTPAuthenticationActivity activity;

        public OtpListener(OTPAuthenticationActivity activity) {
            this.activity = activity;
        }

        public void onOtpReceived(String otp) {
            activity.otpInput.setText(otp);
        }
    }
}
