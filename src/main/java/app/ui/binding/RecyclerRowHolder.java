package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row built around a RecyclerView, together with a ViewHolderBinding, a label and a
 * ProgressHolder, plus the layout index the caller supplies.
 */
public final class RecyclerRowHolder {
  // Index of the layout this holder was built from
  public final int variant;
  public final LinearLayout root;
  public final RecyclerView recyclerView;
  public final holders.ViewHolderBinding adapterHelper;
  public final TextView label;
  public final ProgressHolder viewModel;

  /**
   * Assigns each argument to its field unchanged; variant comes from the caller.
   */
  public RecyclerRowHolder(LinearLayout root, RecyclerView recyclerView,
      holders.ViewHolderBinding adapterHelper, TextView label, ProgressHolder viewModel,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.recyclerView = recyclerView;
    this.adapterHelper = adapterHelper;
    this.label = label;
    this.viewModel = viewModel;
  }

}
