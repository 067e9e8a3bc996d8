package fragments;

import app.doubts.AllCourseFragment;

/** Work posted to a paged course list's view; kind 1 redraws the list after a page is added. */
public class FragmentTask implements Runnable {
    private final AllCourseFragment fragment;
    private final int kind;

    public FragmentTask(AllCourseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            fragment.pagedAdapter.notifyDataSetChanged();
        }
    }
}
