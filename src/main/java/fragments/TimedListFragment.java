package fragments;

import androidx.fragment.app.Fragment;

/** Tests open by the network time. */
public class TimedListFragment extends Fragment {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();
}
