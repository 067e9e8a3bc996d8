package fragments;

import androidx.fragment.app.Fragment;

import com.appx.core.model.NewTestQuestionCombinedModel;

import java.util.ArrayList;
import java.util.List;

/** A test's questions, with their combined (passage) questions, ten at a time. */
public class TestQuestionFragment extends Fragment {
    public final PagingAdapter adapter = new PagingAdapter();
    public boolean isLoading;
    public List<NewTestQuestionCombinedModel> questionList = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> combinedQuestionList = new ArrayList<>();
}
