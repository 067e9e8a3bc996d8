/*
 * Lists counselling sessions from one backend request and gives this activity to
 * CounsellingAdapter. As the PaymentListener, it records in purchased whether the last reported
 * payment succeeded. The preferences, payment binding, billing helper and payment view model are
 * held as public fields.
 */
package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import app.adapter.CounsellingAdapter;

import app.helpers.PaymentListener;
import app.helpers.PlayBillingHelper;
import app.ui.binding.PaymentsBinding;
import utils.AppUtils;

/** Counselling sessions; a session's page opens from its row, and it is bought from its payment sheet. */
public class CounsellingActivity extends AppCompatActivity implements PaymentListener {
    public boolean purchased;
    public SharedPreferences sharedPrefs = AppUtils.getAppPreferences(Appx.appContext);
    public PaymentsBinding paymentsBinding;
    /**
     * The billing helper is created along with the activity, before onCreate runs.
     */
    public PlayBillingHelper playBillingHelper = new PlayBillingHelper(this);
    public CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        BackendClient.list("counselling", null, 0, 0, CounsellingDataModel.class, items -> list.setAdapter(new CounsellingAdapter(items, this)));
    }

    @Override
    public void onPaymentResult(String itemId, boolean paid) {
        // Each result overwrites the flag, whatever item id it was for.
        purchased = paid;
    }
}
