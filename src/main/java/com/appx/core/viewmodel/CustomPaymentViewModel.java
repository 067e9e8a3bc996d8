package com.appx.core.viewmodel;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.OrderModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.helpers.PriceHelper;
import utils.AppUtils;

/** The cart's payments: the coupon applied to the cart (kept in the preferences under CART_DISCOUNT) and the order for its items. */
public class CustomPaymentViewModel extends ViewModel {
    public static final String CART_DISCOUNT = "CART_DISCOUNT";
    private final SharedPreferences prefs = AppUtils.getAppPreferences(Appx.appContext);
    public FeaturedDiscountDataModel appliedDiscount = new Gson().fromJson(prefs.getString(CART_DISCOUNT, null), FeaturedDiscountDataModel.class);
    public OrderModel cartOrder;

    /** An amount in paise, shown in rupees. */
    public static String rupees(long paise) {
        return String.format(Locale.ROOT, "₹%.2f", paise / 100.0);
    }

    /** Looks the coupon up and keeps it for the cart when it exists; the cart's total is shown again. */
    public void applyDiscount(NewCartActivity activity, DiscountRequestModel request) {
        BackendClient.list("coupons", Collections.singletonMap("couponCode", request.getCouponCode()), 0, 1,
                FeaturedDiscountDataModel.class, (List<FeaturedDiscountDataModel> found) -> {
                    appliedDiscount = found.isEmpty() ? null : found.get(0);
                    prefs.edit().putString(CART_DISCOUNT, new Gson().toJson(appliedDiscount)).apply();
                    Toast.makeText(activity, found.isEmpty() ? "Invalid coupon" : "Coupon applied", Toast.LENGTH_SHORT).show();
                    activity.showTotal();
                });
    }

    /** The items' amount in paise, less the applied coupon's discount. */
    public long cartAmount(List<DialogPaymentModel> items) {
        PriceHelper priceHelper = new PriceHelper();
        long amount = 0;
        for (DialogPaymentModel item : items) {
            amount += priceHelper.getTransactionPrice(item.getPrice());
        }
        return appliedDiscount == null ? amount : Math.max(0, amount - priceHelper.getTransactionPrice(appliedDiscount.getDiscount()));
    }

    /** Creates the store order of the items at the cart's amount; the callback gets it as stored (with its id). */
    public void createOrder(List<DialogPaymentModel> items, BackendClient.Callback<OrderModel> callback) {
        BackendClient.create("orders", new OrderModel(null, items, PurchaseType.Store.getKey(), cartAmount(items)), OrderModel.class, order -> {
            cartOrder = order;
            callback.onSuccess(order);
        });
    }

    /** Creates the order for every item in the cart, then starts its payment. */
    public void createOrderForCart(NewCartActivity activity, String couponCode) {
        createOrder(activity.cartItems, order -> new MainPaymentViewModel().initiatePayment(activity, order));
    }
}
