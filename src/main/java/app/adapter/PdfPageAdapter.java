package app.adapter;

import android.view.View;
import app.handlers.ClickDispatcher;
import java.util.List;

/** Page numbers of the PDF jump dialog; a tap jumps to the page through the listener (a PdfJumpDialogHolder). */
public class PdfPageAdapter extends RowAdapter<String> {
    public final Object listener;

    public PdfPageAdapter(List<String> items, Object listener) {
        super(items);
        this.listener = listener;
    }

    @Override
    protected String label(String item) {
        return item;
    }

    @Override
    protected View.OnClickListener clickListener(String item) {
        return new ClickDispatcher(this, item, 17);
    }
}
