/*
 * Handles clicks on the cart screen. The kind fixed at construction picks the action: kind 0
 * closes the payment dialog and starts a payment for the activity's current order, and any other
 * kind shows the payment layout. The dialog, view model, order and binding are read from the
 * activity's fields at click time, so they must be set before the click.
 */
package app.handlers;

import android.view.View;

import com.appx.core.activity.CartActivity;
import com.appx.core.model.OrderModel;
import com.appx.core.viewmodel.MainPaymentViewModel;

public final class CartClickListener implements View.OnClickListener {
    public final CartActivity activity;
    public final int kind;

    public CartClickListener(CartActivity cartActivity, int kind) {
        this.kind = kind;
        this.activity = cartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartActivity cartActivity = this.activity;
                // The dialog is dismissed first, so it is off screen before the view model is
                // handed the activity and its order.
                cartActivity.paymentDialog.dismiss();
                MainPaymentViewModel mainPaymentViewModel = cartActivity.viewModel;
                OrderModel orderModel = cartActivity.orderModel;
                mainPaymentViewModel.initiatePayment(cartActivity, orderModel);
                return;
            default:
                CartActivity bindingActivity = this.activity;
                bindingActivity.paymentBinding.paymentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
