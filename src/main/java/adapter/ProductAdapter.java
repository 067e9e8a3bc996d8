/*
 * Backs a paged product grid in a RecyclerView. Callers fill the public items list directly and
 * use a null entry as the loading row. getItemViewType maps each position to the product or
 * loading type, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * purchase cards for real products only. The card and its buy button share one listener that adds
 * the product to the cart as a store purchase and then starts NewCartActivity. Nothing here
 * notifies the adapter when items changes, so callers must do that after editing the list.
 */
package adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.NewCartActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseType;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.PurchaseCardBinding;
import utils.AppUtils;

/**
 * The store's product grid of purchase cards; a tapped product goes into the cart, which opens. A null item is the
 * loading row shown while the next page is fetched.
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns VIEW_TYPE_LOADING exactly for null entries in items and
     * VIEW_TYPE_PRODUCT for every other entry.
     */
    public static final int VIEW_TYPE_PRODUCT = 0;
    public static final int VIEW_TYPE_LOADING = 1;

    /**
     * Public and mutable, with a null element standing for the loading row. For example, [p1, p2,
     * null] shows two product cards and a loading row at position 2.
     */
    public final List<ProductDataItem> items = new ArrayList<>();
    private final FragmentActivity activity;

    public ProductAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_PRODUCT;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            // The loading row has no views to fill, so an anonymous ViewHolder just wraps the
            // inflated item_product_loading view.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_product_loading, parent, false)) {
            };
        }
        return new ProductHolder(PurchaseCardBinding.bind(inflater.inflate(R.layout.item_purchase_card, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDataItem product = items.get(position);
        // A null entry is a loading row with nothing to bind. Only product positions reach the
        // cast to ProductHolder, which holds because getItemViewType sent them to the card layout.
        if (product != null) {
            PurchaseCardBinding card = ((ProductHolder) holder).card;
            card.name.setText(product.getTitle());
            ((TextView) card.price).setText(activity.getString(R.string.price_format, product.getPrice()));
            if (!AppUtils.isEmpty(product.getImage())) {
                AppUtils.loadImage(activity, (ImageView) card.image, product.getImage());
            }
            // The cart entry carries the product's id, title, image and price with
            // PurchaseType.Store. Every other DialogPaymentModel argument is a fixed empty string,
            // zero, null, false or "0". addToCart runs before the cart screen is started.
            View.OnClickListener addToCart = view -> {
                NewCartActivity.addToCart(activity, new DialogPaymentModel(product.getId(), PurchaseType.Store, product.getTitle(),
                        product.getImage(), "", "", product.getPrice(), "", 0, 0, "", null, "", null, false, null, null, "", "", 0, "0", "0"));
                activity.startActivity(new Intent(activity, NewCartActivity.class));
            };
            card.getRoot().setOnClickListener(addToCart);
            card.buyButton.setOnClickListener(addToCart);
        }
    }

    static final class ProductHolder extends RecyclerView.ViewHolder {
        final PurchaseCardBinding card;

        ProductHolder(PurchaseCardBinding card) {
            super(card.getRoot());
            this.card = card;
        }
    }
}
