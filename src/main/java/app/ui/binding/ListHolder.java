package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's root layout, title and RecyclerView. The variant field records which
 * layout the holder was built from, and getRoot returns root for any variant.
 */
public final class ListHolder {
  // Index of the layout this holder was built from
  public final int variant;
  public final LinearLayout root;
  public final TextView title;
  public final RecyclerView recyclerView;

  /**
   * Takes the variant from the caller.
   */
  public ListHolder(LinearLayout root, TextView title, RecyclerView recyclerView, int variant) {
    this.variant = variant;
    this.root = root;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      case 1:
        return root;
      default:
        return root;
    }
  }
  /**
   * Fixes variant at 0 and takes recyclerView before title, so overload resolution depends on the
   * argument order.
   */
  public ListHolder(LinearLayout root, RecyclerView recyclerView, TextView title) {
    this.variant = 0;
    this.root = root;
    this.recyclerView = recyclerView;
    this.title = title;
  }

}
