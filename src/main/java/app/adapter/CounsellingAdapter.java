package app.adapter;

import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;
import java.util.List;

/** Counselling sessions; a tap opens the payment sheet. */
public class CounsellingAdapter extends RowAdapter<CounsellingDataModel> {
    public final CounsellingActivity activity;

    public CounsellingAdapter(List<CounsellingDataModel> items, CounsellingActivity activity) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String label(CounsellingDataModel item) {
        return item.getCTitle();
    }

    @Override
    protected View.OnClickListener clickListener(CounsellingDataModel item) {
        return new ClickDispatcher(this, item, 20);
    }
}
