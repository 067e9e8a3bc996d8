/*
 * Lists items fetched under the key "reload_list"; reload asks the view model and passes this
 * fragment as the receiver of the result.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.ContentViewModel;

/** A reloadable list; pulling down reloads it. */
public class SwipeReloadFragment extends ContentListFragment<ContentModel> {
    public ContentViewModel contentViewModel;

    public SwipeReloadFragment() {
        super(28);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before super.onViewCreated runs, so anything that base method calls finds the view
        // model already in place.
        contentViewModel = new ViewModelProvider(this).get(ContentViewModel.class);
        super.onViewCreated(view, savedInstanceState);
    }

    public void reload() {
        contentViewModel.getContent("reload_list", this);
    }
}
