/*
 * Builds one exam category's section in code: a title that opens the categorized course screen for
 * that category, and a list of the category's courses taken from the host activity's course view
 * model. Picking a course calls the host's selectCourse, so the fragment works only inside a
 * CourseActivity.
 */
package app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import app.adapter.ItemAdapter;

/** One exam category: its title opens the category's courses to buy, and its course rows open a course. */
public class CourseSubCategoryFragment extends Fragment {
    public String examCategory;

    /**
     * Used when the system recreates the fragment; examCategory is not kept in arguments, so it is
     * null then.
     */
    public CourseSubCategoryFragment() {
    }

    public CourseSubCategoryFragment(String examCategory) {
        this.examCategory = examCategory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The cast throws unless the hosting activity is a CourseActivity.
        CourseActivity host = (CourseActivity) requireActivity();
        TextView title = new TextView(context);
        title.setText(examCategory);
        // The category is passed under the "examCategory" extra.
        title.setOnClickListener(v -> startActivity(new Intent(context, CategorizedCourseActivity.class).putExtra("examCategory", examCategory)));
        RecyclerView courses = new RecyclerView(context);
        // The view model is scoped to the host activity, so all sections share one
        // CourseViewModel; each row shows the course's name.
        ItemAdapter.show(courses, new ViewModelProvider(host).get(CourseViewModel.class).getCategoryCourses(examCategory), 0,
                ItemAdapter.rows(CourseModel::getCourseName, host::selectCourse));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(courses);
        return layout;
    }
}
