/*
 * Drives sign-up end to end under Robolectric. Each test signs a new number in through
 * AppStartTest.signIn, which lands on the sign-up form class it is given, then works through the
 * photo permission, the picker or camera, and the crop step before sending the form. The helpers
 * run in a fixed order: answer or deny settles a permission request, crop runs the crop screen
 * started for result and feeds its answer back, and signUpAs sends the form and checks both the
 * server record and the Profile tab. BackendRule supplies the fake server, its records and
 * settle(), which lets pending network work finish before results are read.
 */
package com.appx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendRule;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SignUpFormActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A new user signs in with the SMS code, signs up with a cropped photo and lands on home. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * JUnit builds a new test instance, and with it a new BackendRule, for each test.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Answers the last permission request as the system does; returns it. */
    private static ShadowActivity.PermissionsRequest answer(Activity screen, int result) {
        // The request is answered by hand rather than by the system, so the steps the system would
        // take are copied here.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The Activity's private pending-request flag is cleared first; while it is set, the
        // framework turns down a new request, so a re-ask made from the result callback could not
        // be seen.
        ReflectionHelpers.setField(Activity.class, screen, "mHasCurrentPermissionsRequest", false);
        // Only one grant result is passed, so the helper fits a last request that asked for a
        // single permission.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return request;
    }

    /**
     * Denies the last permission request as the system does; the screen must ask again with the given toast while the
     * system would still ask, and only show the toast once the user chose not to be asked again.
     */
    private static void deny(Activity screen, String toast) {
        // The rationale flag is keyed by permission name, so it is read from the request being
        // denied.
        String permission = shadowOf(screen).getLastRequestedPermission().requestedPermissions[0];
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        // With the rationale flag on, a denial must make the screen ask again, so the last request
        // afterwards is a new object and not the one just answered.
        assertNotSame(answer(screen, PackageManager.PERMISSION_DENIED), shadowOf(screen).getLastRequestedPermission());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // With the flag off, the user has chosen not to be asked again. The toast is reset so the
        // next check proves it is shown anew, and assertSame proves no new request was made.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        ShadowToast.reset();
        assertSame(answer(screen, PackageManager.PERMISSION_DENIED), shadowOf(screen).getLastRequestedPermission());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Runs the crop screen the sign-up screen started (request 203) and hands its answer back. */
    private static void crop(SignUpFormActivity screen, String picture) {
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // The crop screen is built from the very intent the sign-up screen fired, and its result
        // code and intent are then handed back through receiveResult as the system would.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // screen.photo holds the bytes taken from the cropped image, so it must equal the text the
        // test supplied as the source picture.
        assertEquals(picture, new String(screen.photo, StandardCharsets.UTF_8));
        // A drawable on the photo view shows the cropped picture was also set as the preview.
        assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.photo)).getDrawable());
    }

    /** Sends the form; the new user's record holds the photo and the user lands on home with the name on Profile. */
    private void signUpAs(SignUpFormActivity screen, String name, String photo) {
        ((EditText) screen.findViewById(R.id.name_input)).setText(name);
        // Clicking send starts a network call, so nothing is checked until settle has run.
        screen.findViewById(R.id.sign_up).performClick();
        // settle lets the sign-up request reach the fake server and its reply come back before the
        // next screen is looked up.
        backend.settle();
        MainActivity main = BackendRule.next(screen, MainActivity.class);
        List<JsonObject> users = backend.server.records("users");
        // The last record in users is taken as the one this sign-up created.
        JsonObject user = users.get(users.size() - 1);
        // The record holds the photo Base64-encoded. Decoding with flags 0 (DEFAULT) must give
        // back the exact picture text.
        assertEquals(photo, new String(Base64.decode(user.get("photo").getAsString(), 0), StandardCharsets.UTF_8));
        // A second settle lets the home screen's own loads finish before the Profile tab is
        // opened.
        backend.settle();
        main.findViewById(R.id.navigation_profile).performClick();
        // Idling the main looper runs the pending fragment switch so the Profile text is in place.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Profile: " + name, ((TextView) main.findViewById(R.id.list_text)).getText().toString());
    }

    @Test
    public void newUserPicksOnceStorageIsPermittedAndTakesAPhotoOnceTheCameraIs() throws IOException {
        // Denying storage first checks the re-ask path. A second tap answered with a grant then
        // opens the system picker.
        SignUpWithExtraFieldsActivity screen = AppStartTest.signIn(backend, "9000000001", SignUpWithExtraFieldsActivity.class);
        screen.findViewById(R.id.pick_image).performClick();
        deny(screen, "Need Storage Permission to upload images");
        screen.findViewById(R.id.pick_image).performClick();
        answer(screen, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Nothing is registered to read this Uri. The test only checks that a pick starts the crop
        // screen, and that started intent is consumed here so the camera path reads its own.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertEquals(CropImageActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        screen.findViewById(R.id.take_photo).performClick();
        // With no grant, the first camera tap shows up as the system's permission request
        // activity. Granting through the application shadow, rather than answering, means the
        // second tap finds the permission held.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is told to write to a content Uri, while the screen later reads the picture
        // from takePhotoPath, so the test writes the picture there, acting as the camera.
        assertEquals("content", ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        try (FileOutputStream out = new FileOutputStream(screen.takePhotoPath)) {
            out.write("camera picture".getBytes(StandardCharsets.UTF_8));
        }
        // The result carries no data because the picture is already in the output file.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(screen, "camera picture");
        signUpAs(screen, "Meera", "camera picture");
    }

    @Test
    public void configurationChoosesTheDropdownFormWhereTheImageIsPicked() {
        // With SIGN_UP_DROPDOWN set to 1, sign-in lands on the dropdown form instead.
        backend.config("SIGN_UP_DROPDOWN", "1");
        SignUpWithDropdownExtraFieldsActivity screen = AppStartTest.signIn(backend, "9000000002", SignUpWithDropdownExtraFieldsActivity.class);
        screen.findViewById(R.id.take_photo).performClick();
        // Here the camera is the permission that gets denied, so its toast text is checked.
        deny(screen, "Need Camera Permission to upload images");

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The resolver shadow serves bytes for the picked Uri, so the crop screen has a real
        // picture to read.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picked,
                () -> new ByteArrayInputStream("picked picture".getBytes(StandardCharsets.UTF_8)));
        // No permission is answered before the pick, so on this screen the picker starts at once.
        screen.findViewById(R.id.pick_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop(screen, "picked picture");
        signUpAs(screen, "Kiran", "picked picture");
    }
}
