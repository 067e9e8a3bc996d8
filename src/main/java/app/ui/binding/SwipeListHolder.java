package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a pull-to-refresh list screen: root, a header with an icon, a PricingPlanBinding, the
 * RecyclerView and its SwipeRefreshLayout, plus a caller-given variant.
 */
public final class SwipeListHolder {
  // Index of the layout this holder was built from
  public final int variant;
  public final LinearLayout root;
  public final RelativeLayout header;
  public final ImageView icon;
  public final pricing.PricingPlanBinding adapterHelper;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The only constructor; it copies every argument, including the variant number, so the caller is
   * responsible for passing an index that matches the layout.
   */
  public SwipeListHolder(LinearLayout root, RelativeLayout header, ImageView icon,
      pricing.PricingPlanBinding adapterHelper, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, int variant) {
    this.variant = variant;
    this.root = root;
    this.header = header;
    this.icon = icon;
    this.adapterHelper = adapterHelper;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}
