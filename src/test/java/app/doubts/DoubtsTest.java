/*
 * Drives doubts through the UI against BackendRule's fake server and checks what reaches the
 * server's doubts records. The discuss tab lists doubts, shows a doubt's image full size and
 * deletes only the user's own doubt. It also posts a doubt with a cropped gallery image or with an
 * attached file, sends a camera photo to the cropper, and opens a doubt's comments to add one. A
 * course's doubts tab lists that course's doubts and opens a separate ask screen. Picked files
 * come from file(), which makes each file hold its own name, so served() can prove the stored
 * image is the uploaded one.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.MainActivity;
import com.google.gson.JsonObject;
import com.ngtdvu.eakyxd.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendRule;
import backend.Route;
import backend.Taps;

/** Doubts as a user reaches them from the bar's discuss item and a course's doubts tab. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void discussShowsADoubtsImageFullSizeAndOffersDeleteOnOwnDoubtsOnly() {
        // Only the first doubt, the user's own, gets an image; the second has none, so its image
        // view stays hidden.
        backend.server.records("doubts").get(0).addProperty("image", backend.server.getAddress() + "/files/image.png");
        backend.config("BOTTOM_NAVIGATION", "home,discuss");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_discuss);
        backend.settle();
        RecyclerView doubts = main.currentFragment.requireView().findViewById(R.id.doubt_recycler);
        View own = Route.row(doubts, 0);
        assertEquals("Why is the sky blue?", ((TextView) own.findViewById(R.id.question)).getText().toString());
        // The second doubt belongs to another user, so its delete button is hidden.
        assertEquals(View.GONE, Route.row(doubts, 1).findViewById(R.id.delete).getVisibility());
        assertEquals(View.GONE, Route.row(doubts, 1).findViewById(R.id.doubt_image).getVisibility());
        own.findViewById(R.id.doubt_image).performClick();
        assertEquals(backend.server.getAddress() + "/files/image.png", BackendRule.next(main, FullImageViewActivity.class).getIntent().getStringExtra("image"));
        own.findViewById(R.id.delete).performClick();
        backend.settle();
        // Deleting the first doubt removes it from the server, so the record with id 2 moves to
        // the front.
        assertEquals("2", backend.server.records("doubts").get(0).get("id").getAsString());
    }

    @Test
    public void discussPostsAPickedImageOrFileAndOpensADoubtsCommentsAndTheirImage() throws IOException {
        backend.config("BOTTOM_NAVIGATION", "home,discuss");
        MainActivity main = backend.launch();
        Taps.bar(main, R.id.navigation_discuss);
        backend.settle();
        View screen = main.currentFragment.requireView();
        // The backend starts with three doubts, so the doubt posted below lands at row 3.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.doubt_recycler)).getAdapter().getItemCount());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowActivity shadow = shadowOf(main);

        ((EditText) screen.findViewById(R.id.ask_question)).setText("What is torque?");
        ((Spinner) screen.findViewById(R.id.teacher_spinner)).setSelection(1);
        // The pick goes through the activity result path, so the looper is idled before the
        // started intent is read.
        screen.findViewById(R.id.upload_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = file(main, "torque.png");
        // The picked image is routed to the cropper first. Its result is obtained by building the
        // crop screen from the started intent and feeding its result code and data back.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.uploaded_image).getVisibility());
        assertNotNull(screen.findViewById(R.id.uploaded_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        screen.findViewById(R.id.post_doubt).performClick();
        backend.settle();
        // The stored image address serves the picked file's content, which is its own name.
        assertEquals("torque.png", served(last("doubts")));
        // Spinner position 1 is the teacher whose id the server stores as 7.
        assertEquals("7", last("doubts").get("teacherId").getAsString());
        View posted = Route.row(screen.findViewById(R.id.doubt_recycler), 3);
        posted.findViewById(R.id.doubt_image).performClick();
        assertEquals(last("doubts").get("image").getAsString(), BackendRule.next(main, FullImageViewActivity.class).getIntent().getStringExtra("image"));

        screen.findViewById(R.id.take_photo).performClick();
        // Without the camera permission the first tap only requests it; after granting it, the
        // second tap starts the capture.
        assertEquals(Manifest.permission.CAMERA, shadow.getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.take_photo).performClick();
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture returns no data, so the screen must use the content URI it passed as
        // EXTRA_OUTPUT, and it hands that same URI to the cropper.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", photo.getScheme());
        assertEquals(photo, shadow.getNextStartedActivityForResult().intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
                .getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));

        ((EditText) screen.findViewById(R.id.ask_question)).setText("Is my answer right?");
        // An attached file is posted without the post button, so settling alone makes it the fifth
        // doubt: three seeded, the torque image and this file.
        screen.findViewById(R.id.attach_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(file(main, "answer.pdf")));
        backend.settle();
        assertEquals("answer.pdf", served(last("doubts")));
        assertEquals(5, backend.server.records("doubts").size());

        // Row 0 is still the seeded doubt, whose comments are read from the server.
        Route.row(screen.findViewById(R.id.doubt_recycler), 0).performClick();
        DoubtCommentActivity doubt = BackendRule.next(main, DoubtCommentActivity.class);
        backend.settle();
        assertEquals("Why is the sky blue?", ((TextView) doubt.findViewById(R.id.question)).getText().toString());
        RecyclerView comments = doubt.findViewById(R.id.recycler);
        // Each comment shows its author's name, a colon and the text.
        assertEquals("Mr. Rao: See the diagram.", ((TextView) Route.row(comments, 0).findViewById(R.id.comment)).getText().toString());
        ((EditText) doubt.findViewById(R.id.edit_text)).setText("Thank you");
        doubt.findViewById(R.id.send_button).performClick();
        backend.settle();
        assertEquals("Asha: Thank you", ((TextView) Route.row(comments, 1).findViewById(R.id.comment)).getText().toString());
        // The new comment carries no image, so its image view is hidden.
        assertEquals(View.GONE, Route.row(comments, 1).findViewById(R.id.comment_image).getVisibility());

        Route.row(comments, 0).findViewById(R.id.comment_image).performClick();
        FullImageViewActivity full = BackendRule.next(doubt, FullImageViewActivity.class);
        // The full-size screen puts its image view as the first content child.
        ImageView image = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void courseDoubtsTabListsTheCoursesDoubtsAndAsksWithAGalleryImage() throws IOException {
        backend.server.records("doubts").get(0).addProperty("courseId", "1");
        // Once marked with course 1, the first doubt appears in that course's doubts tab.
        FolderCourseTabContentsActivity contents = Route.contents(backend, 2);
        View tab = contents.findViewById(R.id.tab_content);
        assertEquals("Why is the sky blue?", ((TextView) Route.row(tab.findViewById(R.id.doubt_recycler), 0)
                .findViewById(R.id.question)).getText().toString());

        tab.findViewById(R.id.ask_doubt).performClick();
        AddDoubtActivity ask = BackendRule.next(contents, AddDoubtActivity.class);
        ((EditText) ask.findViewById(R.id.ask_question)).setText("What is osmosis?");
        ask.findViewById(R.id.add_image).performClick();
        // The first select-image tap only requests READ_MEDIA_IMAGES; after granting it, the same
        // taps start the picker.
        ask.imageSourceDialog.findViewById(R.id.select_image).performClick();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(ask).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(ask.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ask.findViewById(R.id.add_image).performClick();
        ask.imageSourceDialog.findViewById(R.id.select_image).performClick();
        Intent gallery = shadowOf(ask).getNextStartedActivityForResult().intent;
        // The picker is started as a chooser that wraps an ACTION_PICK intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, gallery.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        shadowOf(ask).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(file(ask, "cell.png")));
        ask.findViewById(R.id.post_doubt).performClick();
        backend.settle();
        assertEquals("1", last("doubts").get("courseId").getAsString());
        assertEquals("cell.png", served(last("doubts")));
        // After a successful post the ask screen finishes.
        assertTrue(ask.isFinishing());
    }

    /** A file on the device holding its own name, as a picker hands it over to the screen. */
    private static Uri file(Activity screen, String name) {
        // Returns a file: URI backed by a stream supplier on the shadow content resolver. Nothing
        // is written to disk, and reading the URI yields the name's UTF-8 bytes.
        Uri file = Uri.parse("file:///tmp/" + name);
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(file, () -> new ByteArrayInputStream(name.getBytes(StandardCharsets.UTF_8)));
        return file;
    }

    /** What the backend serves at the doubt's image address, which must be its own. */
    private String served(JsonObject doubt) throws IOException {
        String image = doubt.get("image").getAsString();
        // The address is used as the failure message, so a wrong host shows in the report.
        assertTrue(image, image.startsWith(backend.server.getAddress() + "/files/"));
        try (InputStream in = new URL(image).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private JsonObject last(String collection) {
        List<JsonObject> records = backend.server.records(collection);
        // Records are appended, so the last one is the newest; an empty collection makes get(-1)
        // throw.
        return records.get(records.size() - 1);
    }
}
