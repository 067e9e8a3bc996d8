/*
 * Binds a purchase item layout: a static table maps seven view IDs to slots 1–7 of an eight-slot
 * array. The constructor resolves that array from the root, hands seven of the views to
 * LayoutBinding, tags the root and requests a rebind. There are no binding expressions, so
 * executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.learning.app.R;

public final class PurchaseItemBinding extends LayoutBinding {

    /**
     * Slot 0 is absent from this table; the constructor casts it to MaterialCardView and clears
     * its tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_item_logo, 1);
        VIEW_IDS.put(R.id.tv_item_name, 2);
        VIEW_IDS.put(R.id.tv_item_desc, 3);
        VIEW_IDS.put(R.id.btn_view_course, 4);
        VIEW_IDS.put(R.id.btn_view_invoice, 5);
        VIEW_IDS.put(R.id.btn_view_certificate, 6);
        VIEW_IDS.put(R.id.btn_download, 7);
    }

    public PurchaseItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 8, VIEW_IDS));
    }

    private PurchaseItemBinding(View root, Object[] bindings) {
        // Slots go to LayoutBinding in the order 7, 6, 4, 5, 1, 3, 2: btn_download first, then
        // certificate, course, invoice, logo, description and name.
        super(root,
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5],
                (ImageView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so code holding only the view
        // can reach it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets a nonzero value so hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The constructor overwrites this initial -1 with 1. executeBindings clears it to 0, and hasPendingBindings reports true
     * while it is nonzero.
     */
    public long dirtyFlags = -1;

}
