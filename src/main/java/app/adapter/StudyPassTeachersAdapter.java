/*
 * Binds study passes into teacher rows inflated from study_pass_teacher_item, and makes the item
 * rows through row. Each bound row gets three tap targets: the whole row calls
 * MainActivity.openStudyPass, the picture opens TeacherDetailsActivity, and the name opens
 * UpTeacherDetailsActivity. Both detail screens are opened through openTeacher.
 */
package app.adapter;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.StudyPassDataModel;
import com.ngtdvu.eakyxd.R;

import inflation.LayoutInflater2;
import utils.AppUtils;

/**
 * The study passes' teachers; a null entry is the loading row at the end of the list. A tap opens the pass's courses, a
 * tap on the teacher's picture or name the teacher's details.
 */
public final class StudyPassTeachersAdapter extends LoadingRowAdapter<StudyPassDataModel> {
    public final MainActivity activity;
    public final boolean horizontal;

    public StudyPassTeachersAdapter(MainActivity activity, boolean horizontal) {
        this.activity = activity;
        this.horizontal = horizontal;
    }

    @Override
    protected RecyclerView.ViewHolder row(ViewGroup parent) {
        // Every item row gets a fresh TeacherHolder, which inflates its own layout and looks up
        // its views once.
        return new TeacherHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only teacher rows are bound here. Other holders, whose entries may be null, are passed
        // over, so pass.getName() is never called on them.
        if (holder instanceof TeacherHolder) {
            StudyPassDataModel pass = items.get(position);
            ((TeacherHolder) holder).name.setText(pass.getName());
            holder.itemView.setOnClickListener(v -> activity.openStudyPass(pass));
            ((TeacherHolder) holder).picture.setOnClickListener(v -> openTeacher(TeacherDetailsActivity.class, pass));
            ((TeacherHolder) holder).name.setOnClickListener(v -> openTeacher(UpTeacherDetailsActivity.class, pass));
            // An image is loaded only for a non-empty picture. Otherwise the ImageView is left as
            // the recycled view last had it.
            if (!AppUtils.isEmpty(pass.getPicture())) {
                AppUtils.loadImage(activity, ((TeacherHolder) holder).picture, pass.getPicture());
            }
        }
    }

    private void openTeacher(Class<?> screen, StudyPassDataModel pass) {
        // Both detail screens get the same two extras, "id" and "name", taken from the pass.
        activity.startActivity(new Intent(activity, screen).putExtra("id", pass.getId()).putExtra("name", pass.getName()));
    }

    /**
     * Caches the picture and name views so that binding does not repeat findViewById.
     */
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
