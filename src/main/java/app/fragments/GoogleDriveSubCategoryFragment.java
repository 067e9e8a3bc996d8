/*
 * Lists one exam category's courses by giving the shared list fragment a refresh action and an
 * adapter factory. The refresh asks the backend's "courses" list filtered by examCategory, with
 * this fragment receiving the result, and each result is shown as course rows.
 */
package app.fragments;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BackendClient;

import app.doubts.ContentListFragment;

import java.util.Collections;
import java.util.List;

/** The courses of one Google Drive exam category; a course opens its detail; pulling down reloads them. */
public class GoogleDriveSubCategoryFragment extends ContentListFragment<CourseModel> {
    public String examCategory;

    public GoogleDriveSubCategoryFragment() {
        super(0);
    }

    public GoogleDriveSubCategoryFragment(String examCategory) {
        // Chains to the no-argument constructor so the base class receives the same kind either
        // way.
        this();
        this.examCategory = examCategory;
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        // examCategory is read when the refresh runs, not when the listener is made; a null
        // category is sent as a null filter value.
        return () -> BackendClient.list("courses", Collections.singletonMap("examCategory", examCategory), 0, 0, CourseModel.class, this);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<CourseModel> data) {
        return courseRows(data);
    }
}
