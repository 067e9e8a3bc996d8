package app.adapter;

import android.view.View;

import com.appx.core.model.ContentModel;

import java.util.ArrayList;

/** The quick links, one title per row. Rows take no tap. */
public class QuickLinksAdapter extends RowAdapter<ContentModel> {
    public QuickLinksAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected String label(ContentModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(ContentModel item) {
        return null;
    }
}
