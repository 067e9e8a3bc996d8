package pricing;

import android.view.View;

/** Holder of an included layout of the binding classes. */
public class PricingPlanBinding {
    public final View root;

    public PricingPlanBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
