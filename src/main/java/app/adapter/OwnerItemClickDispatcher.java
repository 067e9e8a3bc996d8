/*
 * Opens the note's pdfLink with an ACTION_VIEW intent through the adapter's context.
 * FLAG_ACTIVITY_NEW_TASK is added, which Android requires when an activity is started from a
 * context that is not an activity.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.model.StudyModel;

/** "View" on a study-notes row: opens the note's file. */
public final class OwnerItemClickDispatcher implements View.OnClickListener {
    private final StudyNotesAdapter adapter;
    private final StudyModel item;

    public OwnerItemClickDispatcher(StudyNotesAdapter adapter, StudyModel item, int kind) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getPdfLink())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.getContext().startActivity(open);
    }
}
