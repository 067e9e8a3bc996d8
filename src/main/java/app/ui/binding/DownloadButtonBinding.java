package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.app.main.R;

/**
 * Data binding for a download button whose text is shown in a progress TextView. The constructor
 * maps the layout's views into a four-slot array, keeps slot 2 as the button and slot 1 as the
 * text view, and then requests a first rebind. setText stores the text, sets a dirty bit and
 * requests a rebind; executeBindings later clears the flags under the same lock and pushes the
 * text into progressText.
 */
public final class DownloadButtonBinding extends ButtonTextBinding {
  /**
   * Maps view ids to slots in the array from mapBindings: btn_download goes to slot 2 and
   * progress_bar to slot 3.
   */
  public static final SparseIntArray downloadIds = new SparseIntArray();
  /**
   * Dirty bits, where bit 0 means the text changed and bit 1 means the first full bind is still
   * owed; executeBindings acts when either bit is set.
   */
  public long pendingFlags = -1L;
  public final TextView progressText;

  static {
    downloadIds.put(R.id.btn_download, 2);
    downloadIds.put(R.id.progress_bar, 3);
  }

  public DownloadButtonBinding(View root) {
      // Four slots: slots 0 and 1 are filled from the layout's binding tags, and slots 2 and 3
      // from the ids in downloadIds.
      this(root, ViewDataBinding.mapBindings(root, 4, downloadIds));
  }

  // Takes the mapped views so the button can be handed to the super constructor.
  private DownloadButtonBinding(View root, Object[] bindings) {
      super(root, (MaterialButton) bindings[2]);

      ProgressBar progressBar = (ProgressBar) bindings[3];
      FrameLayout frameLayout = (FrameLayout) bindings[0];
      // Clears the tags the binding used to find these views.
      frameLayout.setTag(null);
      this.progressText = (TextView) bindings[1];
      this.progressText.setTag(null);

      // Registers this binding on the root before the first rebind is requested.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
          // Only bit 1 is set, so the first executeBindings call writes text (still null at that
          // point) into progressText.
          pendingFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public final void executeBindings() {
      // Taking the flags and zeroing them in one locked step means a setText that arrives during
      // the bind raises a fresh bit for the next pass, and that bit is not lost.
      long pendingFlagsLocal = 0;
      synchronized(this) {
          pendingFlagsLocal = pendingFlags;
          pendingFlags = 0;
      }
      String textLocal = text;
      // 0x3 covers both bits, so a value of 0x1 after setText or 0x2 after construction will each
      // set the text.
      if ((pendingFlagsLocal & 0x3L) != 0) {
          TextViewBindingAdapter.setText(this.progressText, textLocal);
      }
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          return pendingFlags != 0;
      }
  }

  @Override
  public final void setText(String text) {
      // Written before the locked flag update, so executeBindings, which takes the same lock, sees the new text
      // once it sees bit 0.
      this.text = text;
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      notifyChange();
      requestRebind();
  }
}
