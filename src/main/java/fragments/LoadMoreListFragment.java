package fragments;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A list that loads ten more items as it is scrolled. */
public class LoadMoreListFragment extends Fragment {
    public final PagingAdapter adapter = new PagingAdapter();
    public boolean isLoading;
    public List<Object> items = new ArrayList<>();
}
