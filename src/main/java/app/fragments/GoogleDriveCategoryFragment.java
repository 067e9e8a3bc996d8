/*
 * Lists the Google Drive course categories in a RecyclerView built in code. The rows come from the
 * backend's "drive_categories" list, and this fragment receives taps as the adapter's listener.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.BackendClient;

import app.adapter.GoogleDriveCategoryAdapter;

/** The Google Drive course categories; a tap opens the category's sub-categories. */
public class GoogleDriveCategoryFragment extends Fragment implements GoogleDriveCategoryAdapter.CategoryListener {
    /**
     * Kept in a field so the backend callback can set the adapter on it later.
     */
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The view is returned at once without an adapter; the callback attaches one when the
        // items arrive, so the list stays blank until then.
        BackendClient.list("drive_categories", null, 0, 0, CourseCategoryItem.class,
                items -> recyclerView.setAdapter(new GoogleDriveCategoryAdapter(items, this)));
        return recyclerView;
    }
}
