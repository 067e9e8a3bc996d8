/*
 * Reuses MyCourseFragment's loading but filters by user only, so purchases of every type are
 * listed, each as a row with a name and a price.
 */
package app.doubts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.ngtdvu.eakyxd.R;

import java.util.Collections;
import java.util.Map;

import app.ui.binding.PurchaseItemBinding;

/** The my purchases section of the home screen: the signed-in user's purchases, one card each; a course's opens its contents. */
public class MyPurchasesFragment extends MyCourseFragment {

    @Override
    protected Map<String, String> purchases() {
        // Unlike the parent, there is no itemType filter. A singleton map cannot be changed, so
        // nothing may add to it.
        return Collections.singletonMap("userId", loginManager.getUserId());
    }

    @Override
    protected int layout() {
        return R.layout.fragment_my_purchases;
    }

    @Override
    protected View row(LayoutInflater inflater, ViewGroup list, PurchasedCourseModel course) {
        View row = inflater.inflate(R.layout.item_purchase, list, false);
        PurchaseItemBinding binding = new PurchaseItemBinding(row);
        binding.tvItemName.setText(course.getCourseName());
        binding.tvItemDesc.setText(getString(R.string.price_format, course.getPrice()));
        // Only course purchases get a click that opens their contents; other rows have no click
        // listener.
        if (course.getItemType() == PurchaseType.Course.getKey()) {
            row.setOnClickListener(v -> openContents(course));
        }
        return row;
    }
}
