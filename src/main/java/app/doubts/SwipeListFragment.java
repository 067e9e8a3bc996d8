/*
 * Lists study material fetched under the key "swipe_list"; refreshData asks the view model and
 * passes this fragment as the receiver of the result.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.ContentViewModel;

/** A list of study material; pulling down reloads it. */
public class SwipeListFragment extends ContentListFragment<ContentModel> {
    public ContentViewModel contentViewModel;

    public SwipeListFragment() {
        super(15);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated runs, so anything that base method calls finds the view
        // model already in place.
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }

    public void refreshData() {
        contentViewModel.getContent("swipe_list", this);
    }
}
