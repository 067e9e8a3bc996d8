/*
 * Binds chat messages from a caller-held list into item_chat_message rows, and every row shows the
 * message's comment text. Image messages also show a picture fetched by the injected imageLoader.
 * When an attachment host activity is given, each row gets a ClickDispatcher built with the
 * message, that host and case 4. Both the loader and the host may be null, which turns off images
 * and row taps respectively.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.model.FolderCourseChatModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;
import java.util.function.BiConsumer;

import app.handlers.ClickDispatcher;

/** Chat message rows: the text, and an image message's picture through the screen's loader; a folder course chat opens attachments. */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FolderCourseChatModel> items;
    /**
     * Receives the target image view and the message's URL. When it is null, no message is treated
     * as an image.
     */
    private final BiConsumer<ImageView, String> imageLoader;
    private final FolderCourseChatActivity attachmentHost;

    public ChatAdapter(List<FolderCourseChatModel> items, BiConsumer<ImageView, String> imageLoader, FolderCourseChatActivity attachmentHost) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.attachmentHost = attachmentHost;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FolderCourseChatModel message = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.message_text)).setText(message.getUserComment());
        ImageView image = holder.itemView.findViewById(R.id.message_image);
        // A message counts as an image only when its type is exactly "image" and a loader exists.
        // The literal comes first in the comparison, so a null type gives false instead of
        // throwing.
        boolean isImage = "image".equals(message.getType()) && imageLoader != null;
        // Visibility is set on every bind and the image view is hidden for text messages, so a
        // recycled row that showed a picture does not keep showing it.
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            imageLoader.accept(image, message.getUrl());
        }
        // The host is fixed at construction, so within one adapter either every row gets a
        // dispatcher here or none does.
        if (attachmentHost != null) {
            holder.itemView.setOnClickListener(new ClickDispatcher(message, attachmentHost, 4));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
