package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SignUpImagesTest {

    /** Denies the last permission request as the system does and checks that the screen asks again. */
    private static void denyAndExpectPromptAgain(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());
    }

    private static void assertCropOf(Activity activity, Uri source) {
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(203, crop.requestCode);
        assertEquals(source, crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    }

    @Test
    public void takenPhotoIsCroppedAfterStoragePrompt() {
        SignUpWithExtraFieldsActivity screen = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        screen.findViewById(R.id.pick_image).performClick();
        denyAndExpectPromptAgain(screen);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.take_photo).performClick();
        camera = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertCropOf(screen, Uri.fromFile(new File(screen.takePhotoPath)));
    }

    @Test
    public void pickedImageIsCroppedAfterCameraPrompt() {
        SignUpWithDropdownExtraFieldsActivity screen = Robolectric.buildActivity(SignUpWithDropdownExtraFieldsActivity.class).setup().get();
        screen.findViewById(R.id.take_photo).performClick();
        denyAndExpectPromptAgain(screen);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertEquals("android.permission.CAMERA", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        Uri picked = Uri.parse("content://media/images/7");
        screen.findViewById(R.id.pick_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.pick_image).performClick();
        pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertCropOf(screen, picked);

        screen.findViewById(R.id.pick_image).performClick();
        pick = shadowOf(screen).getNextStartedActivityForResult();
        int toasts = ShadowToast.shownToastCount();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
