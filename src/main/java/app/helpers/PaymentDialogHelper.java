/*
 * Builds a bottom sheet around a reused payment binding and fills it with the item's title and
 * price. Its pay button dismisses the sheet, buys the item through the billing helper and reports
 * the outcome to the listener.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PaymentsBinding;

/** Shows an item's payment sheet; its pay button buys the item through the billing helper. */
public class PaymentDialogHelper {
    private final Activity activity;
    private final PlayBillingHelper billingHelper;

    public PaymentDialogHelper(Activity activity, PlayBillingHelper billingHelper) {
        this.activity = activity;
        this.billingHelper = billingHelper;
    }

    public BottomSheetDialog showPaymentDialog(PaymentsBinding binding, DialogPaymentModel item, CustomPaymentViewModel viewModel,
            Context context, PaymentListener listener, String couponCode) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        // The binding's root can still be inside an earlier sheet, and a view can have only one
        // parent, so it is detached before setContentView.
        if (binding.root.getParent() != null) {
            ((ViewGroup) binding.root.getParent()).removeView(binding.root);
        }
        dialog.setContentView(binding.root);
        binding.paymentLayout.setVisibility(View.VISIBLE);
        binding.title.setText(item.getTitle());
        binding.price.setText(item.getPrice());
        binding.payButton.setOnClickListener(v -> {
            // The sheet is dismissed first so it is gone while the purchase's waiting dialog
            // shows.
            dialog.dismiss();
            // PriceHelper turns the price text into the transaction amount; purchase runs on the
            // click's thread, and the listener hears the result only after it returns.
            boolean paid = billingHelper.purchase(item.getItemId(), item.getItemType().getKey(),
                    new PriceHelper().getTransactionPrice(item.getPrice()));
            listener.onPaymentResult(item.getItemId(), paid);
        });
        dialog.show();
        return dialog;
    }
}
