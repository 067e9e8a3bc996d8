/*
 * bind copies a PurchasedCourseModel into the card's views by hand. The data-binding hooks are
 * stubs: executeBindings does nothing and hasPendingBindings always reports none.
 */
package app.ui.binding;

import android.view.View;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.card.MaterialCardView;
import com.ngtdvu.eakyxd.R;

/** The purchased-course card (item_purchased_course): the course's title, price and validity (none shown without an expiry), and its open button. */
public final class PurchasedCourseBindingImpl extends PurchasedCourseBinding {

    public PurchasedCourseBindingImpl(View root) {
        // Only the open button, title, root card, price and validity views are passed; every other
        // slot of the superclass constructor gets null.
        super(root, null, null, null, root.findViewById(R.id.open_button), root.findViewById(R.id.title), null, null, null, (MaterialCardView) root,
                null, root.findViewById(R.id.price), null, root.findViewById(R.id.validity), null, null);
    }

    @Override
    public void bind(PurchasedCourseModel course) {
        purchasedCourse = course;
        titleText.setText(course.getCourseName());
        priceText.setText(getRoot().getContext().getString(R.string.price_format, course.getPrice()));
        validityText.setText(getRoot().getContext().getString(R.string.valid_till, course.getExpiryDate()));
        // The validity text is filled first and then hidden when there is no expiry date. A null
        // date is formatted into the text but never shown.
        validityText.setVisibility(course.getExpiryDate() == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
