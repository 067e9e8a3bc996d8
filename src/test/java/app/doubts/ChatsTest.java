/*
 * Drives the chat screens end to end against BackendRule's fake backend. A push opens a course
 * chat directly. Home's course list then leads through the course detail to the same chat, whose
 * PDF attachment opens in the viewer. The bar opens the admin chat, where a keyboard sticker is
 * sent, voice recording asks for the microphone and a call starts, and finally the broadcasts.
 * Each screen is taken with BackendRule.next from the screen that started it, and backend.settle
 * lets pending requests finish before the assertions read the result.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipDescription;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.AudioCallActivity;
import com.appx.core.activity.BroadcastActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.ngtdvu.eakyxd.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.Route;
import backend.Taps;
import utils.AppUtils;

/** The course chat, the admin chat and the broadcasts as a user reaches them from a push, home and the bar. */
@RunWith(RobolectricTestRunner.class)
public class ChatsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Returns the image view of the chat's first row; Glide's target tag on it shows that an image
     * load was bound.
     */
    private static View image(RecyclerView chat) {
        return Route.row(chat, 0).findViewById(R.id.message_image);
    }

    /**
     * Text of the first message row, used to check which room's messages loaded.
     */
    private static String text(RecyclerView chat) {
        return ((TextView) Route.row(chat, 0).findViewById(R.id.message_text)).getText().toString();
    }

    @Test
    public void chatsShowTheirMessagesAndImagesOpenAttachmentsAndTakeKeyboardImagesAndCalls() throws InterruptedException {
        backend.signIn("5", "Asha");
        // The push extras carry item type 16 and roomId 1; built with them, the course chat shows
        // that room's messages.
        FolderCourseChatActivity pushed = Robolectric.buildActivity(FolderCourseChatActivity.class, Taps.push("notification_id", "16",
                "notification_title", "Chat", "body", "New message", "itemtype", "16", "roomId", "1")).setup().get();
        backend.settle();
        assertEquals("Cell notes", text(pushed.findViewById(R.id.chat_list)));

        backend.config("BOTTOM_NAVIGATION", "home,chat,broadcast");
        backend.config("NEW_COURSE_UI", "1");
        MainActivity main = backend.launch();
        Route.row(main.currentFragment.requireView().findViewById(R.id.course_list), 0).performClick();
        // The tapped course row starts the course detail screen, taken here from the main screen.
        FolderCourseDetailActivity course = BackendRule.next(main, FolderCourseDetailActivity.class);
        backend.settle();
        Route.row(course.findViewById(R.id.chat_rooms), 0).performClick();
        FolderCourseChatActivity rooms = BackendRule.next(course, FolderCourseChatActivity.class);
        backend.settle();
        // The denied result is fed back with the request code the screen itself used, so its own
        // handler runs and shows the storage toast.
        int request = shadowOf(rooms).getLastRequestedPermission().requestCode;
        rooms.onRequestPermissionsResult(request, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(AppUtils.getString(R.string.storage_permission_text), ShadowToast.getTextOfLatestToast());
        RecyclerView chat = rooms.findViewById(R.id.chat_list);
        assertEquals("Cell notes", text(chat));
        // Tapping the attachment row opens the PDF viewer at the file's address on the fake
        // backend.
        Route.row(chat, 0).performClick();
        PdfViewerActivity pdf = BackendRule.next(rooms, PdfViewerActivity.class);
        assertEquals(backend.server.getAddress() + "/files/notes.pdf", pdf.url);
        ViewPager pages = pdf.findViewById(R.id.pdf_pages);
        // The page adapter is not set at once, so this polls up to 300 times, 10 ms apart. Each
        // pass idles the main looper so posted work runs, allowing about three seconds before the
        // count is read.
        for (int i = 0; i < 300 && pages.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, pages.getAdapter().getCount());

        Taps.bar(main, R.id.navigation_chat);
        AdminUserChatActivity admin = BackendRule.next(main, AdminUserChatActivity.class);
        backend.settle();
        // A non-null Glide target tag on the first row's image shows that the admin chat started
        // loading it.
        assertNotNull(image(admin.findViewById(R.id.chat_list)).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        Uri sticker = Uri.parse("content://keyboard/sticker.png");
        // Committing image content through the input's connection stands for a keyboard sticker.
        // It must be accepted and then posted as the second admin chat record, with the URI as its
        // url.
        assertTrue(admin.findViewById(R.id.message_input).onCreateInputConnection(new EditorInfo())
                .commitContent(new InputContentInfo(sticker, new ClipDescription("sticker", new String[]{"image/png"}), null), 0, null));
        backend.settle();
        assertEquals(sticker.toString(), backend.server.records("admin_chat").get(1).get("url").getAsString());
        admin.findViewById(R.id.record_voice).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(admin).getLastRequestedPermission().requestedPermissions[0]);
        // The record tap only requests the microphone; once it is granted, the call button starts
        // the call screen.
        shadowOf(admin.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        admin.findViewById(R.id.voice_call).performClick();
        AudioCallActivity call = BackendRule.next(admin, AudioCallActivity.class);
        backend.settle();
        // The call record's title is the signed-in user's id, 5.
        assertEquals("5", backend.server.records("voice_calls").get(0).get("title").getAsString());
        // The call screen's first content view shows the call_room text formatted with the room's
        // id.
        assertEquals(call.getString(R.string.call_room, call.room.getId()),
                ((TextView) ((android.view.ViewGroup) call.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        Taps.bar(main, R.id.navigation_broadcast);
        BroadcastActivity broadcast = BackendRule.next(main, BroadcastActivity.class);
        backend.settle();
        assertNotNull(image(broadcast.findViewById(R.id.chat_list)).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }
}
