package fragments;

import androidx.fragment.app.Fragment;

/** Subjective tests open by the network time. */
public class SubjectiveTestFragment extends Fragment {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();
}
