package app.adapter;

import android.view.View;

import com.appx.core.model.DoubtListDataModel;

import java.util.List;

import app.handlers.ActionClickListener;

/** Doubt rows; a tap goes to the listener. */
public class DoubtAdapter extends RowAdapter<DoubtListDataModel> {
    public interface Listener {
        void onDoubtClicked(DoubtListDataModel doubt);
    }

    public final Listener listener;

    public DoubtAdapter(List<DoubtListDataModel> items, Listener listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String label(DoubtListDataModel item) {
        return item.getQuestion();
    }

    @Override
    protected View.OnClickListener clickListener(DoubtListDataModel item) {
        return new ActionClickListener(this, item, 26);
    }
}
