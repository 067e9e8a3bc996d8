/*
 * Groups the views of a swipe-to-refresh list, a PricingPlanBinding, a ProgressHolder and an int
 * viewType. The constructor sets them all once, without checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pricing.PricingPlanBinding;

public final class SwipeListBinding {

    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final PricingPlanBinding adapterHolder;
    public final TextView emptyText;
    public final ProgressHolder presenterHolder;
    /**
     * Stored as passed. Nothing here reads or validates it, so any meaning comes from the code
     * that constructs the binding.
     */
    public final int viewType;

    public SwipeListBinding(LinearLayout listLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            PricingPlanBinding adapterHolder, TextView emptyText, ProgressHolder presenterHolder, int viewType) {
        this.viewType = viewType;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.adapterHolder = adapterHolder;
        this.emptyText = emptyText;
        this.presenterHolder = presenterHolder;
    }
}
