/*
 * Lists a test's sections by name using RowAdapter's plain rows. The constructor also stores the
 * test screen, the selected tab index, the question list and a section tab listener as public
 * fields. The click listener it supplies for each row is null, so binding leaves rows with no tap
 * handler.
 */
package app.adapter;

import android.view.View;

import com.appx.core.activity.SectionTabListener;
import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;

/** The sections of the selected tab of a test. */
public class TestSectionAdapter extends RowAdapter<TestSectionModel> {
    public final TestActivity activity;
    public final int selectedTab;
    public final ArrayList<?> questions;
    public final SectionTabListener listener;

    public TestSectionAdapter(List<TestSectionModel> sections, TestActivity activity, int selectedTab, ArrayList<?> questions,
            SectionTabListener listener) {
        super(sections);
        this.activity = activity;
        this.selectedTab = selectedTab;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    protected String label(TestSectionModel item) {
        return item.getSectionName();
    }

    @Override
    protected View.OnClickListener clickListener(TestSectionModel item) {
        return null;
    }
}
