package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The classes loaded into a dialog (PreviousLiveActivity keeps its pages here and shows them as recordings); a row bound by
 * this holder itself is a class that is not live yet, which only says so when clicked.
 */
public class DialogHolder extends RecyclerView.Adapter<DialogHolder.DialogHolderItem> {
    public final Context context;
    public final Dialog dialog;
    public final List<Object> items = new ArrayList<>();

    public DialogHolder(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public DialogHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DialogHolderItem(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(DialogHolderItem holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 9));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class DialogHolderItem extends RecyclerView.ViewHolder {
        public final DialogHolder owner;

        public DialogHolderItem(DialogHolder owner, View itemView) {
            super(itemView);
            this.owner = owner;
        }
    }
}
