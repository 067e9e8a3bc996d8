package fragments;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSubjectiveModel;

import java.util.ArrayList;
import java.util.List;

/** The subjective tests, fifteen at a time. */
public class SubjectiveTestListFragment extends Fragment {
    public final PagingAdapter recyclerAdapter = new PagingAdapter();
    public boolean isLoading;
    public List<TestSubjectiveModel> recyclerList = new ArrayList<>();
}
