package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ngtdvu.eakyxd.R;

/**
 * Holder of an included layout of the binding classes. For the OMR summary panel (omr_summary) it also holds the
 * panel's views; they are null for other layouts.
 */
public class IncludedLayoutHolder {
    public final View root;
    public final TextView questionsText;
    public final TextView markingLabel;
    public final TextView positiveMarkText;
    public final TextView negativeMarkText;
    public final TextView attemptedCountText;
    public final TextView unattemptedCountText;
    public final RecyclerView optionsRecycler;

    public IncludedLayoutHolder(View root) {
        this.root = root;
        questionsText = root.findViewById(R.id.summary_questions);
        markingLabel = root.findViewById(R.id.summary_marking_label);
        positiveMarkText = root.findViewById(R.id.summary_positive_mark);
        negativeMarkText = root.findViewById(R.id.summary_negative_mark);
        attemptedCountText = root.findViewById(R.id.summary_attempted);
        unattemptedCountText = root.findViewById(R.id.summary_unattempted);
        optionsRecycler = root.findViewById(R.id.summary_options_recycler);
    }

    public View getRoot() {
        return root;
    }
}
