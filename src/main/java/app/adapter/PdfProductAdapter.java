/*
 * Callers fill the public items list directly, and each StudyModel is bound to a PdfProductBinding
 * card. Buy hands PlayBillingHelper the item id, the store purchase type and the price converted
 * by PriceHelper. View opens pdfLink with ACTION_VIEW in whichever app handles the link.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.helpers.PlayBillingHelper;
import app.helpers.PriceHelper;
import app.ui.binding.PdfProductBinding;

/** PDF product cards: title, price and MRP; "Buy" starts the purchase, "View" opens a free or bought file. */
public final class PdfProductAdapter extends RecyclerView.Adapter<PdfProductAdapter.ProductHolder> {
    public final List<StudyModel> items = new ArrayList<>();
    private final Activity activity;

    public PdfProductAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(PdfProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        StudyModel item = items.get(position);
        PdfProductBinding binding = holder.binding;
        binding.title.setText(item.getTitle());
        // Price and MRP are each shown as the rs string, a space and the raw value, with no number
        // formatting.
        binding.price.setText(activity.getString(R.string.rs) + " " + item.getPrice());
        binding.mrp.setText(activity.getString(R.string.rs) + " " + item.getMrp());
        // Owned means free or purchased, each marked by the exact string "1". Any other value,
        // null included, shows Buy and hides View, so exactly one of the two buttons is visible.
        boolean owned = "1".equals(item.getFreeStatus()) || "1".equals(item.getPurchasedStatus());
        binding.buyButton.setVisibility(owned ? View.GONE : View.VISIBLE);
        ((View) binding.viewButton).setVisibility(owned ? View.VISIBLE : View.GONE);
        binding.buyButton.setOnClickListener(view -> new PlayBillingHelper(activity).purchase(item.getId(), PurchaseType.Store.getKey(),
                new PriceHelper().getTransactionPrice(item.getPrice())));
        ((View) binding.viewButton).setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getPdfLink()))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ProductHolder extends RecyclerView.ViewHolder {
        final PdfProductBinding binding;

        ProductHolder(PdfProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
