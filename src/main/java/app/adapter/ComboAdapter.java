/*
 * Lists course combos by title through RowAdapter. Each row's tap is handled by a ClickDispatcher
 * built with this adapter, the combo and case 19. The activity passed in is kept in a public
 * field.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import app.handlers.ClickDispatcher;
import com.appx.core.model.ComboModel;
import java.util.List;

/** Course combos; a tap buys the combo from a course screen. */
public class ComboAdapter extends RowAdapter<ComboModel> {
    public final Activity activity;

    public ComboAdapter(List<ComboModel> items, Activity activity) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected String label(ComboModel item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(ComboModel item) {
        return new ClickDispatcher(this, item, 19);
    }
}
