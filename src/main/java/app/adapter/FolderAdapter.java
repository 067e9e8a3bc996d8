/*
 * Gives RowAdapter each course's name as the row label. For taps it supplies a ClickDispatcher
 * constructed with this adapter, the course and kind 18. The Listener is stored in a public field
 * of the adapter that is handed over.
 */
package app.adapter;

import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.model.CourseModel;
import java.util.List;

/** Folder courses; a tap opens the folder through the listener. */
public class FolderAdapter extends RowAdapter<CourseModel> {
    public final Listener listener;

    public FolderAdapter(List<CourseModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    public interface Listener {
        void onFolderClick(CourseModel course);
    }

    @Override
    protected String label(CourseModel item) {
        return item.getCourseName();
    }

    @Override
    protected View.OnClickListener clickListener(CourseModel item) {
        return new ClickDispatcher(this, item, 18);
    }
}
