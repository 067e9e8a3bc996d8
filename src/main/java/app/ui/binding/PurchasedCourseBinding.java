/*
 * Declares an abstract data-binding class for one purchased-course view. It hands the root view to
 * ViewDataBinding and keeps each child button, text, image and card in a final field. Concrete
 * subclasses supply bind, which takes a PurchasedCourseModel, and purchasedCourse is the only
 * field left mutable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseBinding extends ViewDataBinding {
    public final ImageView badgeImage;
    public final MaterialButton downloadButton;
    public final MaterialTextView dateText;
    public final MaterialTextView descriptionText;
    /**
     * Not set by the constructor, so it stays null until something assigns it. Readers must handle
     * null before that.
     */
    public PurchasedCourseModel purchasedCourse;
    public final MaterialButton expiryButton;
    public final MaterialTextView nameText;
    public final MaterialButton openButton;
    public final MaterialTextView priceText;
    public final MaterialButton renewButton;
    public final MaterialButton shareButton;
    public final MaterialTextView statusText;
    public final ImageView thumbnailImage;
    public final TextView titleText;
    public final MaterialTextView validityText;
    public final MaterialCardView cardView;

    /**
     * Arguments are taken by position, in an order unlike the field declarations. Six
     * MaterialTextViews come in a row at the end, so a reordered call can still compile and fill
     * the wrong field.
     */
    public PurchasedCourseBinding(View view, MaterialButton renewButton, MaterialButton shareButton,
            MaterialButton downloadButton, MaterialButton openButton, TextView titleText, MaterialButton expiryButton,
            ImageView thumbnailImage, ImageView badgeImage, MaterialCardView cardView, MaterialTextView nameText,
            MaterialTextView priceText, MaterialTextView dateText, MaterialTextView validityText,
            MaterialTextView statusText, MaterialTextView descriptionText) {
        super(view);
        this.renewButton = renewButton;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
        this.openButton = openButton;
        this.titleText = titleText;
        this.expiryButton = expiryButton;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.validityText = validityText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
    }

    /**
     * Abstract, so how a model reaches the views is defined only in subclasses; nothing in this
     * class calls it.
     */
    public abstract void bind(PurchasedCourseModel purchasedCourseModel);
}
