/*
 * Binds each DoubtListDataModel to an item_doubt row and routes the row's taps: the whole row goes
 * to ActionClickListener, while Play and Delete call the DoubtAdapterListener directly. The exam
 * line comes from scanning the exams list for the doubt's exam id on every bind. The Delete button
 * appears only when the user id from LoginManager equals the doubt's user id. Both lists are
 * stored by reference, so the caller must notify the adapter after changing them.
 */
package app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.ngtdvu.eakyxd.R;

import app.handlers.ActionClickListener;
import utils.AppUtils;
import utils.LoginManager;

import java.util.List;

/**
 * Doubt rows: question, exam, asker, teacher and the doubt's image (a tap opens it full size); tap opens, "Play" plays the
 * answer record, "Delete" removes the signed-in user's own doubt.
 */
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
        // Shows only the asker when the teacher name is null or empty; otherwise it joins the two
        // with an arrow, e.g. "A → B".
        holder.askedBy.setText(item.getTeacherName() == null || item.getTeacherName().isEmpty()
                ? item.getName() : item.getName() + " → " + item.getTeacherName());
        holder.exam.setText(examName(item.getExamId()));
        // Play is hidden when the doubt has no answer record, so a tap that reaches
        // onRecordSelected comes from a doubt that has one.
        holder.play.setVisibility(item.getRecord() == null ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new ActionClickListener(this, item, 26));
        holder.play.setOnClickListener(v -> listener.onRecordSelected(item.getRecord()));
        // Visibility is set on every bind because recycled rows keep the previous doubt's state;
        // the image is loaded only when a link is present.
        boolean hasImage = !AppUtils.isEmpty(item.getImage());
        holder.image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            AppUtils.loadImage(holder.image.getContext(), holder.image, item.getImage());
        }
        holder.image.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), FullImageViewActivity.class)
                .putExtra("image", item.getImage())));
        // Ownership is recomputed on every bind from the signed-in user id. For another user's
        // doubt the listener is cleared as well as hidden, so a recycled row never keeps a
        // previous owner's delete action.
        boolean own = new LoginManager(holder.itemView.getContext()).getUserId().equals(item.getUserId());
        holder.delete.setVisibility(own ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(own ? v -> listener.onDoubtDeleteRequested(item.getId()) : null);
    }

    /**
     * Linear scan of exams by id that returns the first match's name. It returns an empty string
     * when no exam matches, so the exam line shows blank.
     */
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

    /**
     * Callbacks the host screen implements; onRecordSelected and onDoubtDeleteRequested are called
     * straight from the row's buttons.
     */
    public interface DoubtAdapterListener {
        void onDoubtSelected(DoubtListDataModel doubt);

        void onRecordSelected(AllRecordModel record);

        void onDoubtDeleteRequested(String doubtId);
    }

    /**
     * Looks up the row's views once per inflated item_doubt layout, so binds skip findViewById.
     */
    static final class DoubtViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView askedBy;
        final TextView exam;
        final View play;
        final View delete;
        final ImageView image;

        DoubtViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            askedBy = itemView.findViewById(R.id.asked_by);
            exam = itemView.findViewById(R.id.exam);
            play = itemView.findViewById(R.id.play_record);
            delete = itemView.findViewById(R.id.delete);
            image = itemView.findViewById(R.id.doubt_image);
        }
    }
}
