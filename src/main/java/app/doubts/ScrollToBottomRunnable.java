package app.doubts;

import androidx.recyclerview.widget.RecyclerView;

/** Shows the loading row just added at the end of the paged course list and scrolls to it. */
public final class ScrollToBottomRunnable implements Runnable {
    private final AllCourseFragment fragment;
    private final int kind;

    public ScrollToBottomRunnable(AllCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        int last = fragment.pagedAdapter.getItemCount() - 1;
        fragment.pagedAdapter.notifyItemInserted(last);
        ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(last);
    }
}
