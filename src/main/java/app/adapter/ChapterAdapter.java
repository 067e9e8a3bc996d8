/*
 * Lists chapters as RowAdapter rows labelled with their titles. Each row's tap is handled by an
 * ActionClickListener built with this adapter, the chapter and case 22. The onChapterClick
 * callback is kept in a public field.
 */
package app.adapter;

import android.view.View;
import app.handlers.ActionClickListener;
import com.appx.core.model.ChapterData;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A course's chapters; a tap hands the chapter to onChapterClick. */
public class ChapterAdapter extends RowAdapter<ChapterData> {
    /**
     * A Kotlin function that takes the tapped chapter; its Unit result carries no value.
     */
    public final Function1<ChapterData, Unit> onChapterClick;

    public ChapterAdapter(List<ChapterData> items, Function1<ChapterData, Unit> onChapterClick) {
        super(items);
        this.onChapterClick = onChapterClick;
    }

    @Override
    protected String label(ChapterData item) {
        return item.getTitle();
    }

    @Override
    protected View.OnClickListener clickListener(ChapterData item) {
        return new ActionClickListener(this, item, 22);
    }
}
