package com.appx.core.activity;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.Appx;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import app.helpers.PaymentListener;
import app.helpers.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import utils.AppUtils;

/** Counselling sessions; a session is bought from its payment sheet. */
public class CounsellingActivity extends AppCompatActivity implements PaymentListener {
    public boolean purchased;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper = new PlayBillingHelper(this);
    public CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();

    @Override
    public void onPaymentResult(String itemId, boolean paid) {
        purchased = paid;
    }
}
