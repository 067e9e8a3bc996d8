/*
 * Holds a course_list_item row for the plain course adapters and looks up its title and price
 * views once at construction. bind rewrites both texts, sets the price visibility from its flag
 * and replaces the row's click listener every time, so a reused row never keeps the previous
 * course's state. loadingRow makes a bare holder around item_loading for loading placeholders.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.ngtdvu.eakyxd.R;

import callback.CourseListView;
import inflation.LayoutInflater2;

/** A course row of the plain course lists: its name and, when shown, its price; a tap chooses the course. */
final class CourseRowHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView price;

    CourseRowHolder(ViewGroup parent) {
        super(LayoutInflater2.inflate(parent, R.layout.course_list_item, parent, false, "inflate(...)"));
        title = itemView.findViewById(R.id.course_title);
        price = itemView.findViewById(R.id.course_price);
    }

    void bind(CourseModel course, boolean showPrice, CourseListView listener) {
        title.setText(course.getCourseName());
        price.setText("₹ " + course.getPrice());
        price.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        // With no listener the handler is set to null, which clears any tap handler a reused row
        // had. Otherwise a tap reports this course to onCourseSelected.
        itemView.setOnClickListener(listener == null ? null : view -> listener.onCourseSelected(course));
    }

    static RecyclerView.ViewHolder loadingRow(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater2.inflate(parent, R.layout.item_loading, parent, false, "inflate(...)")) {
        };
    }
}
