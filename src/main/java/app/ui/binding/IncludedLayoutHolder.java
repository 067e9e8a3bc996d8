package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ngtdvu.eakyxd.R;

/** Views of the OMR summary panel (omr_summary), included in the answer-sheet layout. */
public final class IncludedLayoutHolder {
    public final View rootView;
    public final TextView questionsText;
    public final TextView markingLabel;
    public final TextView positiveMarkText;
    public final TextView negativeMarkText;
    public final TextView attemptedCountText;
    public final TextView unattemptedCountText;
    public final RecyclerView optionsRecycler;

    private IncludedLayoutHolder(View rootView) {
        this.rootView = rootView;
        questionsText = rootView.findViewById(R.id.summary_questions);
        markingLabel = rootView.findViewById(R.id.summary_marking_label);
        positiveMarkText = rootView.findViewById(R.id.summary_positive_mark);
        negativeMarkText = rootView.findViewById(R.id.summary_negative_mark);
        attemptedCountText = rootView.findViewById(R.id.summary_attempted);
        unattemptedCountText = rootView.findViewById(R.id.summary_unattempted);
        optionsRecycler = rootView.findViewById(R.id.summary_options_recycler);
    }

    public static IncludedLayoutHolder bind(View rootView) {
        return new IncludedLayoutHolder(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}
