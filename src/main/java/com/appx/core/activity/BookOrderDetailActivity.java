/*
 * Shows the cart's items, read from NewCartActivity, with each row giving a title and price. Below
 * them, a button shows the cart total in rupees. Tapping it asks CustomPaymentViewModel to create
 * an order from the same items, then opens CartActivity with that order as the order extra.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.adapter.ItemAdapter;

/** The order of the cart's books or store items: its items and amount; placing it opens its checkout. */
public class BookOrderDetailActivity extends AppCompatActivity {
    public CustomPaymentViewModel customPaymentViewModel = new CustomPaymentViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cart is read once here, so changes made elsewhere after this screen opens are not
        // shown.
        List<DialogPaymentModel> items = NewCartActivity.getCart(this);
        RecyclerView list = new RecyclerView(this);
        ItemAdapter.show(list, items, 0, (row, item) -> ((TextView) row).setText(getString(R.string.item_price, item.getTitle(), item.getPrice())));
        Button place = new Button(this);
        place.setId(R.id.proceed);
        place.setText(getString(R.string.place_order, CustomPaymentViewModel.rupees(customPaymentViewModel.cartAmount(items))));
        // The order is built from the list read at start, so it matches exactly what the screen
        // displays.
        place.setOnClickListener(v -> customPaymentViewModel.createOrder(items,
                order -> startActivity(new Intent(this, CartActivity.class).putExtra("order", order))));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        layout.addView(place);
        setContentView(layout);
    }
}
