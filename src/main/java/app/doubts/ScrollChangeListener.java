/*
 * Pages in more teachers as the study-pass scroll view reaches its end, sharing the loader flag,
 * empty flag and page index with the fragment. Once a request starts, no further page is asked for
 * until the fragment clears its loader flag.
 */
package app.doubts;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.adapter.StudyPassTeachersAdapter;

/** Kind 3: at the bottom of the study-pass screen, shows the loading row and asks for the next page of teachers. */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    private final StudyPassFragment fragment;
    private final int kind;

    public ScrollChangeListener(StudyPassFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        NestedScrollView scroll = fragment.binding.nestedScroll;
        // True when the content's bottom is at or above the visible bottom edge; for example a
        // child bottom of 2000 with height 800 and scrollY 1200 gives 2000 <= 2000, so it counts
        // as the bottom.
        boolean atBottom = scroll.getChildAt(0).getBottom() <= scroll.getHeight() + scroll.getScrollY();
        // The loader flag stops repeated scroll events from requesting the same page twice, and
        // while getEmptyStack is true nothing is requested.
        if (!atBottom || fragment.getHasLoader() || fragment.getEmptyStack()) {
            return;
        }
        StudyPassTeachersAdapter adapter = (StudyPassTeachersAdapter) fragment.binding.stackedRecycler.getAdapter();
        fragment.setHasLoader(true);
        // The null entry is the loading row; it is added before notifying so getItemCount already
        // includes it.
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        // The index is raised first so getStackList receives the new page number.
        fragment.setPageIndex(fragment.getPageIndex() + 1);
        fragment.storeDataSource.getStackList(fragment, fragment.getPageIndex());
    }
}
