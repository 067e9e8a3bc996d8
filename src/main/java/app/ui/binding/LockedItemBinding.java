package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.razorpay.R;

/**
 * Binds a locked list item: bind looks up each required child by id and builds variant 1, or
 * reports the first id it cannot find. getRoot returns the root layout for any variant.
 */
public final class LockedItemBinding {
  // Index of the layout this binding was built from
  public final int variant;
  public final RelativeLayout root;
  public final ImageView icon;
  public final ImageView lockIcon;
  public final TextView time;
  public final TextView title;
  public final TextView viewCount;

  /**
   * The lookups run in a fixed order. main_layout must exist, but it is not stored. If, for
   * example, lock is missing, id still holds com.app.main.R.id.lock when the block exits.
   */
  public static LockedItemBinding bind(View view) {
    int id;
    // Any missing view jumps out of this block with its id still set.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      // lock, main_layout and view come from com.app.main.R, while icon, time and title use the
      // imported R class.
      id = com.app.main.R.id.lock;
      ImageView lockIcon = ViewBindings.findChildViewById(view, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = com.app.main.R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(view, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = com.app.main.R.id.view;
      TextView viewCount = ViewBindings.findChildViewById(view, id);
      if (viewCount == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new LockedItemBinding((RelativeLayout) view, icon, lockIcon, time, title, viewCount, 1);
    }
    // Turns the id into its resource name so the exception message names the view that was not
    // found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public RelativeLayout getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
  public LockedItemBinding(RelativeLayout root, ImageView icon, ImageView lockIcon, TextView time,
      TextView title, TextView viewCount, int variant) {
    this.variant = variant;
    this.root = root;
    this.icon = icon;
    this.lockIcon = lockIcon;
    this.time = time;
    this.title = title;
    this.viewCount = viewCount;
  }

}
