/*
 * Renders one row per entry of the test model's attempt list and rebuilds that row's option
 * bubbles on every bind. A tap writes straight into the TestOmrAttemptModel, setting the selected
 * letter and the state. It then asks RecyclerView to rebind the row, so the model rather than the
 * views holds the answer. optionCount sets how many letters each row offers.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrAttemptState;
import com.appx.core.model.TestOmrModel;
import com.ngtdvu.eakyxd.R;

/** Answer-sheet rows: the question number and one bubble per option (A, B, …); a tap marks or clears a bubble. */
public class OmrAttemptAdapter extends RecyclerView.Adapter<OmrAttemptAdapter.ViewHolder> {
    private final TestOmrModel testOmrModel;
    private final int optionCount;
    private final Context context;

    public OmrAttemptAdapter(TestOmrModel testOmrModel, int optionCount, Context context) {
        this.testOmrModel = testOmrModel;
        this.optionCount = optionCount;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_omr_attempt, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestOmrAttemptModel attempt = testOmrModel.getTestAttempt().get(position);
        holder.number.setText(String.valueOf(attempt.getQuestionNumber()));
        // Recycled rows still hold the bubbles of the question they showed before, so those are
        // removed before optionCount new ones are added.
        holder.options.removeAllViews();
        for (int i = 0; i < optionCount; i++) {
            // Letters count up from 'A': with optionCount 4 the bubbles read A, B, C, D.
            String option = String.valueOf((char) ('A' + i));
            TextView bubble = new TextView(context);
            bubble.setText(option);
            bubble.setGravity(Gravity.CENTER);
            bubble.setPadding(24, 8, 24, 8);
            boolean marked = option.equals(attempt.getOptionSelected());
            bubble.setSelected(marked);
            bubble.setBackgroundColor(marked ? Color.BLACK : Color.TRANSPARENT);
            bubble.setTextColor(marked ? Color.WHITE : Color.BLACK);
            bubble.setOnClickListener(v -> {
                // The selection is re-read at tap time rather than taken from marked. A second tap
                // on the chosen letter clears it to an empty string and sets UNATTEMPTED. A tap on
                // another letter replaces the choice and sets ATTEMPTED.
                boolean clear = option.equals(attempt.getOptionSelected());
                attempt.setOptionSelected(clear ? "" : option);
                attempt.setState(clear ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
                // The holder's current adapter position is used because the bound position may
                // have shifted since this listener was created; the rebind repaints the bubbles
                // from the model.
                notifyItemChanged(holder.getAdapterPosition());
            });
            holder.options.addView(bubble);
        }
    }

    @Override
    public int getItemCount() {
        return testOmrModel.getTestAttempt().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final LinearLayout options;

        ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.omr_row_number);
            options = itemView.findViewById(R.id.omr_row_options);
        }
    }
}
