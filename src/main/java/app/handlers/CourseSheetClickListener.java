/*
 * Handles a tap inside a bottom sheet that offers a course: the sheet is dismissed and the course
 * is opened on the main activity, with the variant number choosing how openCourse is called.
 * Variant 0 passes 0 for both numeric arguments, while any other variant first resets the
 * activity's selected tab and then passes that field.
 */
package app.handlers;

import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class CourseSheetClickListener implements View.OnClickListener {
    public final int variant;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;

    public CourseSheetClickListener(MainActivity mainActivity, BottomSheetDialog dialog, CourseModel course, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
        this.dialog = dialog;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MainActivity mainActivity = this.activity;
                BottomSheetDialog sheet = this.dialog;
                CourseModel course = this.course;
                Objects.requireNonNull(mainActivity);
                sheet.dismiss();
                mainActivity.openCourse(course, 0, 0, null);
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                BottomSheetDialog sheet2 = this.dialog;
                CourseModel course2 = this.course;
                // Writing the field before the call leaves the activity's selectedTabIndex at 0,
                // both for openCourse's argument and for any code that reads the field later.
                mainActivity2.selectedTabIndex = 0;
                sheet2.dismiss();
                mainActivity2.openCourse(course2, 0, mainActivity2.selectedTabIndex, null);
                return;
        }
    }
}
