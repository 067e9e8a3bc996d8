/*
 * Shows testimonials as card slider pages, each showing one testimonial's name and message from
 * item_testimonial. setItems replaces the adapter's own list and triggers a full rebind. The
 * adapter starts empty, so no pages show until setItems is called.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;
import com.github.islamkhsh.CardSliderAdapter;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/** Cards of the testimonials slider. */
public class TestimonialsAdapter extends CardSliderAdapter<TestimonialsAdapter.TestimonialHolder> {
    /**
     * Owned by the adapter: setItems copies the entries into it instead of keeping the caller's
     * list. Later additions or removals on that list therefore do not reach the slider.
     */
    private final List<TestimonialsDataModel> items = new ArrayList<>();

    public void setItems(List<TestimonialsDataModel> testimonials) {
        // Clearing first makes setItems a replacement rather than an append, and an empty argument
        // leaves no pages. notifyDataSetChanged then redraws every page because no per-item diff
        // is computed.
        items.clear();
        items.addAll(testimonials);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TestimonialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestimonialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
    }

    @Override
    public void onBindViewHolder(TestimonialHolder holder, int position) {
        TestimonialsDataModel testimonial = items.get(position);
        holder.name.setText(testimonial.getName());
        holder.message.setText(testimonial.getMessage());
    }

    static final class TestimonialHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView message;

        TestimonialHolder(View view) {
            super(view);
            name = view.findViewById(R.id.testimonial_name);
            message = view.findViewById(R.id.testimonial_message);
        }
    }
}
