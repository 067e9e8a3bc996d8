/*
 * List fragment whose first load and pull-to-refresh go through ContentListFragment with refresh
 * kind 21. It creates its VideoViewModel in onViewCreated before calling super. This order matters
 * because super starts the first load at once, and the view model must already exist.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.VideoViewModel;

/** The live dance classes of a category; pulling down reloads it. */
public class DanceLiveFragment extends ContentListFragment<ContentModel> {
    public String categoryId;
    public VideoViewModel viewModel;

    public DanceLiveFragment() {
        super(21);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }
}
