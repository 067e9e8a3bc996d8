package fragments;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list shown a page at a time; a null item is the loading row. A row shows its item's text, marked open, upcoming or
 * ended against serverTime (the device clock while it is 0) once the list reads the network time; a tap goes to onItemClick.
 */
public class PagingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();
    public final List<Object> combinedItems = new ArrayList<>();
    public long serverTime;
    public OnItemClick onItemClick;
    public boolean timed;

    /** An item open from its start to its end time (epoch milliseconds). */
    public interface Timed {
        String getStartTime();

        String getEndTime();
    }

    public interface OnItemClick {
        void onItemClick(View row, Object item);
    }

    public void addItems(List<?> page) {
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public void addItems(List<?> page, List<?> combinedPage) {
        combinedItems.addAll(combinedPage);
        addItems(page);
    }

    /** Reads the network time off the main thread with the given task, then marks the rows again against it. */
    public void readServerTime(Runnable task) {
        timed = true;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            task.run();
            main.post(this::notifyDataSetChanged);
        }).start();
    }

    private String mark(View row, Timed item, String title) {
        long now = serverTime != 0 ? serverTime : System.currentTimeMillis();
        try {
            return row.getContext().getString(now < Long.parseLong(item.getStartTime()) ? R.string.test_upcoming
                    : now < Long.parseLong(item.getEndTime()) ? R.string.test_open : R.string.test_ended, title);
        } catch (NumberFormatException noTimes) {
            return title;
        }
    }

    /** Shows rows (all, or the first page when pageSize is above 0) in a test_list layout with their count. */
    public void show(View root, List<?> rows, int pageSize) {
        ((SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh)).setRefreshing(false);
        ((TextView) root.findViewById(R.id.list_text)).setText(root.getResources().getQuantityString(R.plurals.item_count, rows.size(), rows.size()));
        RecyclerView list = root.findViewById(R.id.list_recycler);
        if (list.getAdapter() == null) {
            list.setLayoutManager(new LinearLayoutManager(root.getContext()));
            list.setAdapter(this);
        }
        items.clear();
        combinedItems.clear();
        notifyDataSetChanged();
        addItems(pageSize > 0 && rows.size() > pageSize ? rows.subList(0, pageSize) : rows);
    }

    /** Once the last row shows while rows remain, adds the loading row and runs the page step after it. */
    public void loadMoreOnScroll(RecyclerView list, List<?> all, Runnable pageStep) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int count = getItemCount();
                if (count > 0 && count < all.size() && items.get(count - 1) != null
                        && ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition() == count - 1) {
                    items.add(null);
                    notifyItemInserted(count);
                    view.post(pageStep);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(item == null ? "…" : timed && item instanceof Timed
                ? mark(holder.itemView, (Timed) item, String.valueOf(item)) : String.valueOf(item));
        holder.itemView.setOnClickListener(item == null || onItemClick == null ? null : v -> onItemClick.onItemClick(v, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
