/*
 * Handles three click actions of the folder course detail screen, picked by the kind given at
 * construction. Kind 0 opens installment payment, kind 1 opens the tab contents screen, and any
 * other kind sends a like count update. Each branch reads the activity's course model at click
 * time rather than keeping its own copy, so the activity must have set it before the first click.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.google.gson.Gson;

import utils.AppUtils;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final FolderCourseDetailActivity activity;
    public final int kind;

    public FolderCourseClickListener(FolderCourseDetailActivity folderCourseDetailActivity, int kind) {
        this.kind = kind;
        this.activity = folderCourseDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FolderCourseDetailActivity folderCourseDetailActivity = this.activity;
                CourseModel courseModel = folderCourseDetailActivity.courseModel;
                // When payment is disabled for the course, only a short toast is shown: no
                // preference is written and no screen opens.
                if (AppUtils.isPaymentDisabled(courseModel)) {
                    Toast.makeText(folderCourseDetailActivity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor editor = folderCourseDetailActivity.sharedPreferences.edit();
                Gson gson = new Gson();
                CourseModel installmentCourse = folderCourseDetailActivity.courseModel;
                // The course reaches the installment screen through shared preferences, as JSON
                // under COURSE_INSTALLMENT_MODEL, and not as an intent extra. apply updates the
                // in-memory preferences at once and writes to disk later.
                editor.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(installmentCourse)).apply();
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, CourseInstallmentActivity.class));
                return;
            case 1:
                FolderCourseDetailActivity tabsActivity = this.activity;
                // Here the course travels as an intent extra instead, which needs CourseModel to
                // be parcelable or serializable for this putExtra call to compile.
                tabsActivity.startActivity(new Intent(tabsActivity, FolderCourseTabContentsActivity.class).putExtra("courseModel", tabsActivity.courseModel));
                return;
            default:
                FolderCourseDetailActivity likeActivity = this.activity;
                DashboardViewModel dashboardViewModel = likeActivity.dashboardViewModel;
                CourseModel likedCourse = likeActivity.courseModel;
                // The activity, the course id and a fixed string are passed to the view model; the
                // course must be set or getId throws.
                dashboardViewModel.getUpdateLikeCount(likeActivity, likedCourse.getId(), "10");
                return;
        }
    }
}
