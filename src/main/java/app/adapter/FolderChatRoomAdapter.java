/*
 * Feeds RowAdapter the room title as each row's label. The tap handler is a ClickDispatcher of
 * kind 27 holding this adapter and the room. The Listener is kept in a public field of that same
 * adapter instance.
 */
package app.adapter;

import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.model.FolderCourseChatRoomModel;
import java.util.List;

/** A folder course's chat rooms; a tap opens the room through the listener. */
public class FolderChatRoomAdapter extends RowAdapter<FolderCourseChatRoomModel> {
    public final Listener listener;

    public FolderChatRoomAdapter(List<FolderCourseChatRoomModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    public interface Listener {
        void onRoomClick(FolderCourseChatRoomModel room);
    }

    @Override
    protected String label(FolderCourseChatRoomModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(FolderCourseChatRoomModel item) {
        return new ClickDispatcher(this, item, 27);
    }
}
