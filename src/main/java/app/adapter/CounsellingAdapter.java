/*
 * Fills item_counselling rows for counselling sessions through ItemAdapter, whose bind hook sets
 * each row's title and two click targets. The whole row gets an ActionClickListener over a
 * CounsellingItemBinding of that row with case 23. The buy view gets a ClickDispatcher with this
 * adapter and case 20.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;
import com.ngtdvu.eakyxd.R;

import java.util.List;

import app.counselling.CounsellingItemBinding;
import app.handlers.ActionClickListener;
import app.handlers.ClickDispatcher;

/** Counselling sessions: a row opens the session's page, its buy button the payment sheet. */
public class CounsellingAdapter extends ItemAdapter<CounsellingDataModel> {
    public final CounsellingActivity activity;

    public CounsellingAdapter(List<CounsellingDataModel> items, CounsellingActivity activity) {
        super(items, R.layout.item_counselling, null);
        this.activity = activity;
    }

    @Override
    protected void bind(View row, CounsellingDataModel item) {
        ((TextView) row.findViewById(R.id.title)).setText(item.getCTitle());
        // The binding wraps this row's own view, so its listener works on the row it was attached
        // to.
        row.setOnClickListener(new ActionClickListener(new CounsellingItemBinding(row), item, 23));
        row.findViewById(R.id.buy).setOnClickListener(new ClickDispatcher(this, item, 20));
    }
}
