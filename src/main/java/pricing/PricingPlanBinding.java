package pricing;

import android.view.View;

/** Holder of an included layout of the binding classes; the pricing-plan row also keeps its three texts. */
public class PricingPlanBinding {
    public final View root;
    public final View mrp;
    public final View price;
    public final View validity;
    public final int variant;

    public PricingPlanBinding(View root) {
        this(root, null, null, null, 0);
    }

    public PricingPlanBinding(View root, View mrp, View price, View validity, int variant) {
        this.root = root;
        this.mrp = mrp;
        this.price = price;
        this.validity = validity;
        this.variant = variant;
    }

    public View getRoot() {
        return root;
    }
}
