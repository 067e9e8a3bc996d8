/*
 * An abstract ViewDataBinding that holds a purchase card's four buttons, logo and two texts as
 * final fields. A concrete subclass supplies the views and implements the binding hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Views of a purchase-item card; PurchaseItemBinding maps them from its layout. */
public abstract class LayoutBinding extends ViewDataBinding {
    public final MaterialButton btnDownload;
    public final MaterialButton btnViewCertificate;
    public final MaterialButton btnViewCourse;
    public final MaterialButton btnViewInvoice;
    public final ImageView ivItemLogo;
    public final MaterialTextView tvItemDesc;
    public final MaterialTextView tvItemName;

    /**
     * Protected, so only subclasses and this package can build it; each argument is stored as
     * given, null included.
     */
    protected LayoutBinding(View root, MaterialButton btnDownload, MaterialButton btnViewCertificate,
            MaterialButton btnViewCourse, MaterialButton btnViewInvoice, ImageView ivItemLogo,
            MaterialTextView tvItemDesc, MaterialTextView tvItemName) {
        // Java requires this call first. It hands the root view to ViewDataBinding, and subclasses
        // read it back through getRoot().
        super(root);
        this.btnDownload = btnDownload;
        this.btnViewCertificate = btnViewCertificate;
        this.btnViewCourse = btnViewCourse;
        this.btnViewInvoice = btnViewInvoice;
        this.ivItemLogo = ivItemLogo;
        this.tvItemDesc = tvItemDesc;
        this.tvItemName = tvItemName;
    }
}
