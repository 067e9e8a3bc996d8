/*
 * Keeps a cart as a JSON list of DialogPaymentModel in the app preferences and shows it with a
 * total. Static helpers read, append to and clear that stored list, so other screens can add items
 * without this activity running. On create the activity copies the stored items into cartItems,
 * lists them, wires the coupon button, loads featured coupons from the backend and shows the
 * total. Tapping a featured discount fills the coupon field and presses apply. Proceed opens a
 * sheet whose button shows the amount to pay.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.viewmodel.BackendClient;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.FeaturedDiscountAdapter;
import app.adapter.ItemAdapter;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;
import app.ui.binding.CartSummaryBinding;
import utils.AppUtils;

/** The cart (kept in the preferences under CART_ITEMS): its items, the coupon field, featured discounts and the proceed sheet. */
public class NewCartActivity extends AppCompatActivity implements FeaturedDiscountAdapter.Listener {
    /**
     * Preference key under which the serialized cart list is stored.
     */
    public static final String CART_ITEMS = "CART_ITEMS";

    /**
     * A snapshot loaded once in onCreate; later addToCart calls change only the stored list, not
     * this one.
     */
    public final List<DialogPaymentModel> cartItems = new ArrayList<>();
    public CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();
    public NewCartActivity newCartActivity = this;
    public CartSummaryBinding cartSummaryBinding;
    public Dialog bottomDialog;

    public static List<DialogPaymentModel> getCart(Context context) {
        // A missing key defaults to "[]", so an empty cart reads as an empty list; the TypeToken
        // gives Gson the element type.
        List<DialogPaymentModel> items = new Gson().fromJson(AppUtils.getAppPreferences(context).getString(CART_ITEMS, "[]"),
                new TypeToken<List<DialogPaymentModel>>() { }.getType());
        return items;
    }

    public static void addToCart(Context context, DialogPaymentModel item) {
        // Appends to a fresh read of the stored list and then writes the whole list back; the same
        // item added twice is kept twice.
        List<DialogPaymentModel> items = getCart(context);
        items.add(item);
        AppUtils.getAppPreferences(context).edit().putString(CART_ITEMS, new Gson().toJson(items)).apply();
    }

    /** Empties the cart: its items and the coupon applied to it. */
    public static void clearCart(Context context) {
        AppUtils.getAppPreferences(context).edit().remove(CART_ITEMS).remove(CustomPaymentViewModel.CART_DISCOUNT).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
        cartItems.addAll(getCart(this));
        // Each row's text is formatted from the item's title and price.
        ItemAdapter.show(findViewById(R.id.cart_items), cartItems, 0,
                (row, item) -> ((TextView) row).setText(getString(R.string.item_price, item.getTitle(), item.getPrice())));
        cartSummaryBinding = new CartSummaryBinding(findViewById(R.id.cart_summary), findViewById(R.id.coupon));
        findViewById(R.id.apply_coupon).setOnClickListener(new ClickDispatcher(cartSummaryBinding, this, 8));
        findViewById(R.id.proceed).setOnClickListener(v -> showProceedSheet());
        BackendClient.list("coupons", Collections.singletonMap("featured", "1"), 0, 0, FeaturedDiscountDataModel.class, discounts -> {
            RecyclerView list = findViewById(R.id.discounts);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new FeaturedDiscountAdapter(discounts, this));
        });
        // Drawn right away, before the featured coupons arrive.
        showTotal();
    }

    /** The amount to pay, less the applied coupon's discount. */
    public void showTotal() {
        ((TextView) findViewById(R.id.total)).setText(CustomPaymentViewModel.rupees(customPaymentViewModel.cartAmount(cartItems)));
    }

    @Override
    public void onDiscountClick(FeaturedDiscountDataModel discount) {
        cartSummaryBinding.couponEditText.setText(discount.getCouponCode());
        // Reuses the apply button's own listener, so a featured coupon goes through the same path
        // as a typed one.
        findViewById(R.id.apply_coupon).performClick();
    }

    private void showProceedSheet() {
        bottomDialog = new BottomSheetDialog(this);
        Button proceed = new Button(this);
        proceed.setId(android.R.id.button1);
        // Recomputed from cartItems each time the sheet opens.
        proceed.setText(getString(R.string.proceed_to_pay, CustomPaymentViewModel.rupees(customPaymentViewModel.cartAmount(cartItems))));
        proceed.setOnClickListener(new ActionClickListener(this, cartSummaryBinding, 11));
        bottomDialog.setContentView(proceed);
        bottomDialog.show();
    }
}
