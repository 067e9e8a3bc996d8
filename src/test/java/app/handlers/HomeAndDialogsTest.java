package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeAndDialogsTest {

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void addDoubtImagePickerAsksForStorageFirst() {
        AddDoubtActivity screen = start(AddDoubtActivity.class);
        Dialog dialog = new Dialog(screen);
        dialog.show();
        new ActionClickListener(screen, dialog, 0).onClick(null);
        assertFalse(dialog.isShowing());
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        new ActionClickListener(screen, new Dialog(screen), 0).onClick(null);
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
    }

    private static boolean requestCallback(Dialog dialog, View.OnClickListener listener) {
        dialog.show();
        listener.onClick(null);
        return dialog.isShowing();
    }

    @Test
    public void requestCallbackNeedsExactlyTenDigits() {
        ExampurStyleCourseActivity exampur = start(ExampurStyleCourseActivity.class);
        exampur.callbackDialog = new Dialog(exampur);
        EditText phone = new EditText(exampur);
        assertTrue(requestCallback(exampur.callbackDialog, new ActionClickListener(exampur, phone, 4)));
        assertEquals(exampur.getString(com.ngtdvu.eakyxd.R.string.enter_phone_number), ShadowToast.getTextOfLatestToast());
        phone.setText("98765");
        assertTrue(requestCallback(exampur.callbackDialog, new ActionClickListener(exampur, phone, 4)));
        assertEquals(exampur.getString(com.ngtdvu.eakyxd.R.string.enter_10_digits), ShadowToast.getTextOfLatestToast());
        phone.setText("9876543210");
        assertFalse(requestCallback(exampur.callbackDialog, new ActionClickListener(exampur, phone, 4)));
        assertEquals(exampur.getString(com.ngtdvu.eakyxd.R.string.request_success), ShadowToast.getTextOfLatestToast());

        GoogleDriveCourseActivity drive = start(GoogleDriveCourseActivity.class);
        drive.callbackDialog = new Dialog(drive);
        assertFalse(requestCallback(drive.callbackDialog, new ActionClickListener(drive, phone, 9)));
        UpTeacherDetailsActivity upTeacher = start(UpTeacherDetailsActivity.class);
        upTeacher.callbackDialog = new Dialog(upTeacher);
        assertFalse(requestCallback(upTeacher.callbackDialog, new ActionClickListener(upTeacher, phone, 19)));
        TeacherDetailsActivity teacher = start(TeacherDetailsActivity.class);
        teacher.dialog = new Dialog(teacher);
        phone.setText("12345678901");
        assertTrue(requestCallback(teacher.dialog, new ClickDispatcher(teacher, phone, 12)));
        assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
    }
}
