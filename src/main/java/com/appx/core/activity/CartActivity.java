/*
 * Checkout for an order passed as a Serializable order extra. It fills the payment layout with the
 * order number and the amount in rupees, puts a choose-payment button above it, and shows both in
 * a dialog opened straight from onCreate. The pay and choose buttons share CartClickListener and
 * are told apart by the index 0 or 1.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appx.core.model.OrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.MainPaymentViewModel;
import com.ngtdvu.eakyxd.R;

import app.handlers.CartClickListener;
import app.ui.binding.PaymentsBinding;

/** Checkout of an order (extra "order"): the payment dialog, whose payment layout starts the payment. */
public class CartActivity extends AppCompatActivity {
    public Dialog paymentDialog;
    public MainPaymentViewModel viewModel = new MainPaymentViewModel();
    public OrderModel orderModel;
    public PaymentsBinding paymentBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, because orderModel is used just below without a check.
        orderModel = (OrderModel) getIntent().getSerializableExtra("order");
        setTitle(R.string.checkout);
        paymentBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentBinding.title.setText(getString(R.string.order_number, orderModel.getId()));
        paymentBinding.price.setText(CustomPaymentViewModel.rupees(orderModel.getAmount()));
        paymentBinding.payButton.setOnClickListener(new CartClickListener(this, 0));
        Button choose = new Button(this);
        // The button is built in code and has no layout id of its own, so it takes the platform
        // button1 id.
        choose.setId(android.R.id.button1);
        choose.setText(R.string.choose_payment);
        choose.setOnClickListener(new CartClickListener(this, 1));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(choose);
        content.addView(paymentBinding.getRoot());
        paymentDialog = new Dialog(this);
        paymentDialog.setContentView(content);
        paymentDialog.show();
    }
}
