package com.appx.core.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.OrderModel;

import java.util.Collections;
import java.util.List;

import app.helpers.PlayBillingHelper;

/** The cart's payments: coupons and the order for the cart's items. */
public class CustomPaymentViewModel extends ViewModel {
    public FeaturedDiscountDataModel appliedDiscount;
    public OrderModel cartOrder;

    /** Looks the coupon up and keeps it when it exists. */
    public void applyDiscount(NewCartActivity activity, DiscountRequestModel request) {
        BackendClient.list("coupons", Collections.singletonMap("couponCode", request.getCouponCode()), 0, 1,
                FeaturedDiscountDataModel.class, (List<FeaturedDiscountDataModel> found) -> {
                    appliedDiscount = found.isEmpty() ? null : found.get(0);
                    Toast.makeText(activity, found.isEmpty() ? "Invalid coupon" : "Coupon applied", Toast.LENGTH_SHORT).show();
                });
    }

    /** Creates the order for every item in the cart, then starts its payment. */
    public void createOrderForCart(NewCartActivity activity, String couponCode) {
        long amount = 0;
        for (DialogPaymentModel item : activity.cartItems) {
            amount += Long.parseLong(item.getPrice()) * 100;
        }
        BackendClient.create("orders", new OrderModel(null, "cart", 0, amount), OrderModel.class, order -> {
            cartOrder = order;
            new PlayBillingHelper(activity).purchase(order.getId(), order.getItemType(), order.getAmount());
        });
    }
}
