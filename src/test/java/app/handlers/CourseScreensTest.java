package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import billing.BillingService;

@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    @Rule public BackendRule backend = new BackendRule();

    static CourseModel course(String json) {
        return new Gson().fromJson(json, CourseModel.class);
    }

    @Before
    public void resetBilling() {
        BillingService.reset();
    }

    @Test
    public void courseSheetClosesAndOpensTheCourse() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectedTabIndex = 3;
        BottomSheetDialog sheet = new BottomSheetDialog(main);
        sheet.show();
        new CourseSheetClickListener(main, sheet, course("{\"id\":\"7\"}"), 1).onClick(null);
        assertFalse(sheet.isShowing());
        assertEquals(0, main.selectedTabIndex);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", ((CourseModel) opened.getSerializableExtra("courseModel")).getId());
    }

}
