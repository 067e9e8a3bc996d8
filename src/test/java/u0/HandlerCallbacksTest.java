package u0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AudioCallActivity;
import com.appx.core.activity.BroadcastActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class HandlerCallbacksTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void pickedFilesOpenTheirPreviewAndPermissionAnswersAreActedOn() {
        AadhaarActivity aadhaar = Robolectric.buildActivity(AadhaarActivity.class).setup().get();
        Uri pdf = Uri.parse("file:///tmp/card.pdf");
        new b_2(aadhaar, 1).onActivityResult(pdf);
        assertEquals(View.VISIBLE, aadhaar.binding.pdfLayout.getVisibility());
        assertEquals(View.GONE, aadhaar.binding.uploadOptionsLayout.getVisibility());
        assertEquals(pdf, ((PDFView) aadhaar.binding.pdfView).documentUri);

        new b_2(aadhaar, 1).onActivityResult(Uri.parse("file:///tmp/card.png"));
        Intent crop = shadowOf(aadhaar).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        new b_2(aadhaar, 1).onActivityResult(Uri.parse("file:///tmp/card.JPG"));
        assertEquals("Unsupported file type", ShadowToast.getTextOfLatestToast());
        new b_2(aadhaar, 1).onActivityResult(null);
        assertEquals("Failed to get the file", ShadowToast.getTextOfLatestToast());

        AudioCallActivity call = Robolectric.buildActivity(AudioCallActivity.class).setup().get();
        new b_2(call, 3).onActivityResult(false);
        assertEquals("Required microphone permission", ShadowToast.getTextOfLatestToast());
        new b_2(call, 3).onActivityResult(true);
        backend.settle();
        assertNotNull(call.room.getId());
    }

    @Test
    public void broadcastImagesLoadForAUrl() {
        BroadcastActivity broadcast = Robolectric.buildActivity(BroadcastActivity.class).setup().get();
        ImageView image = new ImageView(broadcast);
        new b_2(broadcast, 0).d(image, "");
        assertNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        new b_2(broadcast, 0).d(image, "file:///tmp/none.png");
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void keyboardContentReachesTheViewWithReadPermissionInfo() {
        AadhaarActivity host = Robolectric.buildActivity(AadhaarActivity.class).setup().get();
        EditText editText = new EditText(host);
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        ViewCompat.setOnReceiveContentListener(editText, new String[]{"image/*"}, (view, payload) -> {
            received[0] = payload;
            return null;
        });
        c_2 connection = new c_2(editText.onCreateInputConnection(new EditorInfo()), new b_2(editText, 0));
        Uri image = Uri.parse("content://keyboard/sticker.png");
        InputContentInfo info = new InputContentInfo(image, new ClipDescription("sticker", new String[]{"image/png"}), null);

        assertTrue(connection.commitContent(info, 1, null));
        assertEquals(image, received[0].getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received[0].getSource());
        Bundle extras = received[0].getExtras();
        assertEquals(info, extras.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        assertTrue(connection.commitContent(info, 0, null));
        assertFalse(received[0].getExtras() != null && received[0].getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }
}
