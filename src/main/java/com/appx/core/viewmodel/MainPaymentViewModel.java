package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.OrderModel;

import app.helpers.PaymentListener;
import app.helpers.PlayBillingHelper;

/** Pays for an order that has been created (the cart's: a paid one empties the cart), or for an item bought directly. */
public class MainPaymentViewModel extends ViewModel {
    public boolean paid;

    public void initiatePayment(Activity activity, OrderModel order) {
        paid = new PlayBillingHelper(activity).purchase(order.getId(), order.getItemType(), order.getAmount());
        if (paid) {
            NewCartActivity.clearCart(activity);
        }
    }

    public void callPaymentApi(PaymentListener listener, int itemId, long amount, Activity activity, int itemType,
            int isBookSelected, int pricePlan) {
        paid = new PlayBillingHelper(activity).purchase(String.valueOf(itemId), itemType, amount);
        listener.onPaymentResult(String.valueOf(itemId), paid);
    }
}
