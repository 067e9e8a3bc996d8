package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ScreenCallbacksTest {

    @Test
    public void permissionResultsOpenTheCropScreenOrExplainTheDenial() {
        AadhaarActivity aadhaar = Robolectric.buildActivity(AadhaarActivity.class).setup().get();
        aadhaar.takePhotoPath = "/tmp/photo.jpg";
        new a_2(aadhaar, 0).onActivityResult(true);
        Intent crop = shadowOf(aadhaar).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Bundle extras = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        assertEquals(Uri.parse("file:///tmp/photo.jpg"), extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        assertEquals(".jpg", aadhaar.fileExtension);

        new a_2(aadhaar, 0).onActivityResult(false);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class).setup().get();
        new a_2(chat, 5).onActivityResult(false);
        assertEquals(AppUtils.getString(com.ngtdvu.eakyxd.R.string.storage_permission_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imagesLoadOnlyForAUrl() {
        StreamingActivity host = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        fragments.ImageViewerFragment viewer = new fragments.ImageViewerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", "");
        viewer.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, viewer).commitNow();
        ImageView image = new ImageView(host);
        new a_2(viewer, 0).loadImage(image, "");
        assertNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        new a_2(viewer, 0).loadImage(image, "file:///tmp/none.png");
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void pdfLoadErrorHidesTheProgressAndSaysTheUrlIsInvalid() {
        TestOmrMainActivity omr = app.handlers.TestOmrSheetTest.openSheet(app.handlers.TestOmrSheetTest.paper("4", "1"));
        omr.binding.whatsapp.setVisibility(View.VISIBLE);
        new a_2(omr, 0).onError(new IllegalStateException("broken"));
        assertEquals(View.GONE, omr.binding.whatsapp.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shows(omr, omr.getString(com.coaching.app.R.string.invalid_url)));
    }

    /** Whether the screen shows a text (a Snackbar's, say). */
    public static boolean shows(android.app.Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
