package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

/** Doubt rows: question, exam, asker and teacher; tap opens, "Play" plays the answer record, "Delete" removes. */
public final class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.DoubtViewHolder> {
    public final List<DoubtListDataModel> items;
    public final DoubtAdapterListener listener;
    private final List<DoubtExamDataModel> exams;

    public DoubtAdapter(List<DoubtListDataModel> items, DoubtAdapterListener listener, List<DoubtExamDataModel> exams) {
        this.items = items;
        this.listener = listener;
        this.exams = exams;
    }

    @NonNull
    @Override
    public DoubtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoubtViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DoubtViewHolder holder, int position) {
        DoubtListDataModel item = items.get(position);
        holder.question.setText(item.getQuestion());
        holder.askedBy.setText(item.getTeacherName() == null || item.getTeacherName().isEmpty()
                ? item.getName() : item.getName() + " → " + item.getTeacherName());
        holder.exam.setText(examName(item.getExamId()));
        holder.play.setVisibility(item.getRecord() == null ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> listener.onDoubtSelected(item));
        holder.play.setOnClickListener(v -> listener.onRecordSelected(item.getRecord()));
        holder.delete.setOnClickListener(v -> listener.onDoubtDeleteRequested(item.getId()));
    }

    private String examName(String examId) {
        for (DoubtExamDataModel exam : exams) {
            if (exam.getId().equals(examId)) {
                return exam.getExamName();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface DoubtAdapterListener {
        void onDoubtSelected(DoubtListDataModel doubt);

        void onRecordSelected(AllRecordModel record);

        void onDoubtDeleteRequested(String doubtId);
    }

    static final class DoubtViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView askedBy;
        final TextView exam;
        final View play;
        final View delete;

        DoubtViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            askedBy = itemView.findViewById(R.id.asked_by);
            exam = itemView.findViewById(R.id.exam);
            play = itemView.findViewById(R.id.play_record);
            delete = itemView.findViewById(R.id.delete);
        }
    }
}
