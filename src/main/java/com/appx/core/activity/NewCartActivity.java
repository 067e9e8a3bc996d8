package com.appx.core.activity;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CartSummaryBinding;

/** The cart: its items, the coupon field and the proceed sheet. */
public class NewCartActivity extends AppCompatActivity {
    public final List<DialogPaymentModel> cartItems = new ArrayList<>();
    public CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();
    public NewCartActivity newCartActivity = this;
    public CartSummaryBinding cartSummaryBinding;
    public Dialog bottomDialog;
}
