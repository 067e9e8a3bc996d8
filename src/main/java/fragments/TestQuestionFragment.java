/*
 * Shows a test's questions in a RecyclerView built in code, ten at first, with more added on
 * scroll by a TaskRunnable page step. showQuestions copies the questions into questionList, the
 * list the scroll listener watches, and resets the adapter to the first ten. QuestionAdapter draws
 * each question with up to four option labels and reads which options are picked from the hosting
 * TestActivity's testAttempt at the same position. A tapped label records the answer there and
 * redraws its row, so the fragment must sit in a TestActivity.
 */
package fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.TaskRunnable;
import app.ui.binding.QuizOptionsBinding;

/** A test's questions with their options, with their combined (passage) questions, ten at a time; a tapped option is the answer. */
public class TestQuestionFragment extends Fragment {
    /**
     * Declared as PagingAdapter but built as a QuestionAdapter, so the base's paging and loading
     * row work alongside the quiz rows.
     */
    public final PagingAdapter adapter = new QuestionAdapter();
    public boolean isLoading;
    public List<NewTestQuestionCombinedModel> questionList = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> combinedQuestionList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // questionList is passed by reference, so showQuestions must refill this same list for the
        // scroll check to see the new size.
        adapter.loadMoreOnScroll(list, questionList, new TaskRunnable(this, 8));
        return list;
    }

    public void showQuestions(List<? extends NewTestQuestionCombinedModel> questions) {
        questionList.clear();
        questionList.addAll(questions);
        // Both adapter lists are emptied and the view told before the first page goes in, so no
        // old question or loading row is left behind.
        adapter.items.clear();
        adapter.combinedItems.clear();
        adapter.notifyDataSetChanged();
        // Math.min keeps subList in range: 7 questions give rows 0 to 6, and 25 give the first 10.
        adapter.addItems(questionList.subList(0, Math.min(10, questionList.size())));
    }

    /**
     * Collects the quiz views of an inflated item_quiz_options row; the row's root must be a
     * LinearLayout or the cast throws ClassCastException.
     */
    private static QuizOptionsBinding bind(View row) {
        LinearLayout options = row.findViewById(R.id.quiz_options);
        ImageView questionImage = row.findViewById(R.id.quiz_question_image);
        ImageView optionImage = row.findViewById(R.id.quiz_option_image);
        LinearLayout questionLayout = row.findViewById(R.id.quiz_question_layout);
        TextView one = row.findViewById(R.id.option_one);
        TextView two = row.findViewById(R.id.option_two);
        TextView three = row.findViewById(R.id.option_three);
        TextView four = row.findViewById(R.id.option_four);
        LinearLayout optionHolder = row.findViewById(R.id.quiz_option_holder);
        return new QuizOptionsBinding((LinearLayout) row, options, questionImage, optionImage, questionLayout, one, two, three, four, optionHolder);
    }

    /** Question rows (QuizOptionsBinding) and the loading row. */
    private class QuestionAdapter extends PagingAdapter {
        @Override
        public int getItemViewType(int position) {
            // Type 1 marks the null loading row, which uses the base TextView; every other
            // position is a quiz row.
            return items.get(position) == null ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return super.onCreateViewHolder(parent, viewType);
            }
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_options, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The base binds the loading row, giving it placeholder text and no click.
            if (items.get(position) == null) {
                super.onBindViewHolder(holder, position);
                return;
            }
            TestQuestionModel question = (TestQuestionModel) items.get(position);
            TestActivity activity = (TestActivity) requireActivity();
            // The attempt's question at the same position holds the picks, so the attempt's
            // question order must match the adapter's rows.
            List<TestOptionModel> picked = activity.testAttempt.getQuestions().get(position).getTestOptionModelArrayList();
            QuizOptionsBinding binding = bind(holder.itemView);
            ((TextView) holder.itemView.findViewById(R.id.quiz_question)).setText((position + 1) + ". " + question.getQuestion());
            // At most four labels: a question with three options hides the fourth, and one with
            // more than four shows only the first four.
            View[] labels = {binding.labelOne, binding.labelTwo, binding.labelThree, binding.labelFour};
            for (int i = 0; i < labels.length; i++) {
                TextView label = (TextView) labels[i];
                boolean shown = i < question.getTestOptionModelArrayList().size();
                label.setVisibility(shown ? View.VISIBLE : View.GONE);
                if (shown) {
                    // Copied to an effectively final local because the lambda cannot capture the
                    // changing loop counter.
                    int option = i;
                    label.setText(question.getTestOptionModelArrayList().get(i).getOption());
                    label.setSelected(picked.get(i).isSelected());
                    label.setBackgroundColor(picked.get(i).isSelected() ? Color.LTGRAY : Color.TRANSPARENT);
                    label.setOnClickListener(v -> {
                        // The position is read when the label is tapped, because the position
                        // given at bind time may be stale by then.
                        activity.recordAnswer(holder.getAdapterPosition(), option);
                        // Rebinding reads the updated picks from testAttempt, so the picked label
                        // turns light grey and the others turn transparent.
                        notifyItemChanged(holder.getAdapterPosition());
                    });
                }
            }
        }
    }
}
