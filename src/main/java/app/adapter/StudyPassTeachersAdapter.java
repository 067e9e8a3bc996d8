package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.StudyPassDataModel;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import inflation.LayoutInflater2;
import utils.AppUtils;

/** The study passes' teachers; a null entry is the loading row at the end of the list. A tap opens the pass's courses. */
public final class StudyPassTeachersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    public final boolean horizontal;
    public final List<StudyPassDataModel> items = new ArrayList<>();

    public StudyPassTeachersAdapter(MainActivity activity, boolean horizontal) {
        this.activity = activity;
        this.horizontal = horizontal;
    }

    public void addItems(ArrayList<StudyPassDataModel> passes) {
        int start = items.size();
        items.addAll(passes);
        notifyItemRangeInserted(start, passes.size());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return CourseRowHolder.loadingRow(parent);
        }
        return new TeacherHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TeacherHolder) {
            StudyPassDataModel pass = items.get(position);
            ((TeacherHolder) holder).name.setText(pass.getName());
            holder.itemView.setOnClickListener(v -> activity.openStudyPass(pass));
            if (!AppUtils.isEmpty(pass.getPicture())) {
                AppUtils.loadImage(activity, ((TeacherHolder) holder).picture, pass.getPicture());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class TeacherHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;

        TeacherHolder(ViewGroup parent) {
            super(LayoutInflater2.inflate(parent, R.layout.study_pass_teacher_item, parent, false, "inflate(...)"));
            picture = itemView.findViewById(R.id.teacher_picture);
            name = itemView.findViewById(R.id.teacher_name);
        }
    }
}
