/*
 * Loads the user's course purchases from the backend and adds one row per item directly into the
 * fragment's root view. The steps purchases, layout, row and openContents can be overridden, so a
 * subclass can change the filters, layout and rows while keeping the loading code. Opening a row
 * builds a CourseModel from the purchase and starts the contents screen with it.
 */
package app.doubts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.ui.binding.PurchasedCourseBindingImpl;

/** The my course section of the home screen: the signed-in user's purchased courses (every purchase in my purchases), one card each, opening its contents. */
public class MyCourseFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        // Rows arrive after onCreateView has returned. The callback reads getView at that point,
        // so the root of the layout must be a ViewGroup.
        BackendClient.list("purchased_courses", purchases(), 0, 0,
                PurchasedCourseModel.class, courses -> {
                    ViewGroup list = (ViewGroup) getView();
                    // The null check stops the loop before adding any row if the view no longer
                    // exists.
                    for (int i = 0; list != null && i < courses.size(); i++) {
                        list.addView(row(inflater, list, courses.get(i)));
                    }
                });
        return view;
    }

    /** The user's purchases of courses. */
    protected Map<String, String> purchases() {
        // Copied into a HashMap because a singleton map would reject the second put.
        Map<String, String> filters = new HashMap<>(Collections.singletonMap("userId", loginManager.getUserId()));
        // itemType is the Course key as text, so only course purchases come back.
        filters.put("itemType", String.valueOf(PurchaseType.Course.getKey()));
        return filters;
    }

    protected int layout() {
        return R.layout.fragment_my_course;
    }

    protected View row(LayoutInflater inflater, ViewGroup list, PurchasedCourseModel course) {
        View row = inflater.inflate(R.layout.item_purchased_course, list, false);
        PurchasedCourseBindingImpl binding = new PurchasedCourseBindingImpl(row);
        binding.bind(course);
        binding.openButton.setOnClickListener(v -> openContents(course));
        return row;
    }

    /** The bought course's contents, unlocked. */
    protected void openContents(PurchasedCourseModel course) {
        CourseModel bought = new CourseModel();
        bought.setId(course.getCourseId());
        bought.setTitle(course.getCourseName());
        // Only the id, title and isPaid "1" are set; every other field keeps the CourseModel
        // default.
        bought.setIsPaid("1");
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class).putExtra("courseModel", bought));
    }
}
