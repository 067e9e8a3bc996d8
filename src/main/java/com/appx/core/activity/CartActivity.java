package com.appx.core.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.OrderModel;
import com.appx.core.viewmodel.MainPaymentViewModel;

import app.ui.binding.PaymentsBinding;

/** Checkout of an order: the payment layout and the dialog that starts the payment. */
public class CartActivity extends AppCompatActivity {
    public Dialog paymentDialog;
    public MainPaymentViewModel viewModel = new MainPaymentViewModel();
    public OrderModel orderModel;
    public PaymentsBinding paymentBinding;
}
