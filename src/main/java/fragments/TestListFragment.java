package fragments;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** The tests of a series, fifteen at a time. */
public class TestListFragment extends Fragment {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();
    public boolean isLoading;
    public List<Object> recyclerList = new ArrayList<>();

    /** The rows to show for a page of tests. */
    public List<Object> prepareItems(List<?> page) {
        return new ArrayList<>(page);
    }
}
