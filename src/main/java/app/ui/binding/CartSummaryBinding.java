package app.ui.binding;

import android.view.View;
import android.widget.EditText;

/** The cart's summary: the coupon field under the totals. */
public class CartSummaryBinding {
    public final View rootLayout;
    public final EditText couponEditText;

    public CartSummaryBinding(View rootLayout, EditText couponEditText) {
        this.rootLayout = rootLayout;
        this.couponEditText = couponEditText;
    }
}
