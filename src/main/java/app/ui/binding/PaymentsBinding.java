/*
 * inflate builds dialog_payments unattached, and the constructor finds its views by id. Because
 * the constructor is public, a caller can also bind a view it inflated itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ngtdvu.eakyxd.R;

/** The payment sheet: the item's title and price and the pay button. */
public class PaymentsBinding {
    public final View root;
    public final View paymentLayout;
    public final TextView title;
    public final TextView price;
    public final Button payButton;

    /**
     * findViewById gives null for an id missing under root, and the fields keep that null.
     */
    public PaymentsBinding(View root) {
        this.root = root;
        paymentLayout = root.findViewById(R.id.payment_layout);
        title = root.findViewById(R.id.title);
        price = root.findViewById(R.id.price);
        payButton = root.findViewById(R.id.pay_button);
    }

    public static PaymentsBinding inflate(LayoutInflater inflater) {
        return new PaymentsBinding(inflater.inflate(R.layout.dialog_payments, null, false));
    }

    public View getRoot() {
        return root;
    }
}
