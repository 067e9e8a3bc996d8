package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ProductDataItem;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

/** The store's product grid; a null item is the loading row shown while the next page is fetched. */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_PRODUCT = 0;
    public static final int VIEW_TYPE_LOADING = 1;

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
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_product_loading, parent, false)) {
            };
        }
        return new ProductHolder(inflater.inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductDataItem product = items.get(position);
        if (product != null) {
            ProductHolder productHolder = (ProductHolder) holder;
            productHolder.title.setText(product.getTitle());
            productHolder.price.setText(activity.getString(R.string.price_format, product.getPrice()));
            if (!AppUtils.isEmpty(product.getImage())) {
                AppUtils.loadImage(activity, productHolder.image, product.getImage());
            }
        }
    }

    static final class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView price;

        ProductHolder(View view) {
            super(view);
            image = view.findViewById(R.id.product_image);
            title = view.findViewById(R.id.product_title);
            price = view.findViewById(R.id.product_price);
        }
    }
}
