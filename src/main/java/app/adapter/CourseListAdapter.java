package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FolderCourseDetailActivity;

import com.appx.core.model.CourseModel;

import java.util.ArrayList;

/** Courses in a list, one title per row; a tap opens the course through the listener (rows take no tap without one). */
public class CourseListAdapter extends RowAdapter<CourseModel> {
    private final CourseAdapter.CourseClickListener listener;

    public CourseListAdapter(CourseAdapter.CourseClickListener listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    /** Course rows whose tap opens the course's detail, as home's rows do. */
    public static CourseListAdapter openingDetail(Context context) {
        return new CourseListAdapter(new CourseAdapter.CourseClickListener() {
            @Override
            public void onCourseBuyClicked(CourseModel model) {
            }

            @Override
            public void onCourseOpened(CourseModel model) {
                context.startActivity(new Intent(context, FolderCourseDetailActivity.class).putExtra("courseModel", model).putExtra("tab", 0));
            }
        });
    }

    @Override
    protected String label(CourseModel item) {
        return item.getTitle() != null ? item.getTitle() : item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickListener(CourseModel item) {
        return listener == null ? null : v -> listener.onCourseOpened(item);
    }
}
