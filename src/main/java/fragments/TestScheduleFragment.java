package fragments;

import androidx.fragment.app.Fragment;

/** The test schedule, by the network time. */
public class TestScheduleFragment extends Fragment {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();
}
