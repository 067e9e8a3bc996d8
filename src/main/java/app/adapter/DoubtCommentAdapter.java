/*
 * Binds each DoubtCommentDataModel to an item_doubt_comment row held by a plain anonymous
 * ViewHolder. Because that holder caches nothing, the views are found again through a fresh
 * DoubtCommentItemBinding on every bind. The comment line is the writer's name and the text joined
 * by ": ". The image tap is handed to ClickDispatcher together with the binding and the comment.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.DoubtCommentDataModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.handlers.ClickDispatcher;
import app.ui.binding.DoubtCommentItemBinding;
import utils.AppUtils;

/** Comment rows under a doubt: who wrote what, and the attached image, whose tap opens it full size. */
public final class DoubtCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DoubtCommentDataModel> items;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it
        // holds no cached views.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt_comment, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DoubtCommentDataModel comment = items.get(position);
        DoubtCommentItemBinding binding = new DoubtCommentItemBinding(holder.itemView);
        ((TextView) binding.getRoot().findViewById(R.id.comment)).setText(comment.getName() + ": " + comment.getComment());
        ImageView image = binding.getRoot().findViewById(R.id.comment_image);
        // Visibility is set on every bind so that a recycled row that showed an image hides it for
        // a comment without one.
        boolean hasImage = !AppUtils.isEmpty(comment.getImage());
        image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            AppUtils.loadImage(image.getContext(), image, comment.getImage());
        }
        image.setOnClickListener(new ClickDispatcher(binding, comment, 23));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
