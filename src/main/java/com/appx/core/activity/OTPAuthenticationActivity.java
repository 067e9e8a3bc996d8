package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.ngtdvu.eakyxd.R;

import app.handlers.MultiSuccessListener;

/** Asks for the one-time password; an OTP read from an incoming SMS fills the field. */
public class OTPAuthenticationActivity extends AppCompatActivity {
    public EditText otpInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        otpInput = findViewById(R.id.otp_input);
        SmsRetriever.getClient(this).startSmsRetriever().addOnSuccessListener(new MultiSuccessListener(this, 1));
    }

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
