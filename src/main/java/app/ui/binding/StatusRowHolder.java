package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plain holder. variant is stored as passed, and nothing here reads it.
 */
public final class StatusRowHolder {
  // Index of the layout this holder was built from
  public final int variant;
  public final LinearLayout layout;
  public final TextView label;

  public StatusRowHolder(LinearLayout layout, TextView label, int variant) {
    this.variant = variant;
    this.layout = layout;
    this.label = label;
  }

}
