/*
 * Feeds a card slider from a fixed list of SliderModel entries. It inflates item_slider_card for
 * each page and binds the page's title and, when present, its image. Unlike the plain image slider
 * it holds no activity and sets no click handling.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SliderModel;
import com.github.islamkhsh.CardSliderAdapter;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import utils.AppUtils;

/** Pages of the card slider. */
public class SliderCardAdapter extends CardSliderAdapter<SliderCardAdapter.CardHolder> {
    private final List<SliderModel> sliders;

    public SliderCardAdapter(List<SliderModel> sliders) {
        this.sliders = sliders;
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        SliderModel slider = sliders.get(position);
        holder.title.setText(slider.getTitle());
        if (!AppUtils.isEmpty(slider.getImage())) {
            // The loader gets the item view's own context because this adapter keeps no activity
            // reference. An empty image value leaves the image view untouched.
            AppUtils.loadImage(holder.itemView.getContext(), holder.image, slider.getImage());
        }
    }

    /**
     * Looks up the page's image and title views once, so binding does no repeated findViewById
     * calls.
     */
    static final class CardHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        CardHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slider_image);
            title = view.findViewById(R.id.slider_title);
        }
    }
}
