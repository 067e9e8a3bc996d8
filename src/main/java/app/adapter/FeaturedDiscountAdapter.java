/*
 * Gives RowAdapter each discount's title as the row label. As the tap handler it supplies a
 * ClickDispatcher of kind 24 built from this adapter and the item. The listener sits in a public
 * field of the adapter that is passed in.
 */
package app.adapter;

import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.model.FeaturedDiscountDataModel;
import java.util.List;

/** Featured discounts; a tap goes to the listener. */
public class FeaturedDiscountAdapter extends RowAdapter<FeaturedDiscountDataModel> {
    public final Listener listener;

    public FeaturedDiscountAdapter(List<FeaturedDiscountDataModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    public interface Listener {
        void onDiscountClick(FeaturedDiscountDataModel discount);
    }

    @Override
    protected String label(FeaturedDiscountDataModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(FeaturedDiscountDataModel item) {
        return new ClickDispatcher(this, item, 24);
    }
}
