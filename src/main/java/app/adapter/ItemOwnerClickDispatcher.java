package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.StudyModel;
import com.ngtdvu.eakyxd.R;

/** "Buy" on a study-notes row: no payment service is linked, so it says so. */
public final class ItemOwnerClickDispatcher implements View.OnClickListener {
    private final StudyModel item;
    private final StudyNotesAdapter adapter;

    public ItemOwnerClickDispatcher(StudyModel item, StudyNotesAdapter adapter, int kind) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(adapter.getContext(), adapter.getContext().getString(R.string.purchase_unavailable, item.getTitle()),
                Toast.LENGTH_SHORT).show();
    }
}
