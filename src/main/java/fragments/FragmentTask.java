package fragments;

import app.doubts.AllCourseFragment;

/** Tells the paged course list that its loading row at the end has been removed. */
public final class FragmentTask implements Runnable {
    private final AllCourseFragment fragment;
    private final int kind;

    public FragmentTask(AllCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.pagedAdapter.notifyItemRemoved(fragment.pagedAdapter.getItemCount());
    }
}
