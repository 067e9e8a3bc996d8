/*
 * Builds a one-column list in code and asks the activity-scoped CourseViewModel to fetch
 * categories; when told they have arrived, it posts a TaskRunnable onto the view. updateCategories
 * then keeps only the cached categories named in categoryTabs and sets a fresh adapter. The static
 * tabsAdapter is one object shared by every instance.
 */
package fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;

import app.adapter.CourseCategoryAdapter;
import app.handlers.TaskRunnable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Courses by category: one row per cached category that has courses; a tap opens the category's courses. */
public class CourseCategoryFragment extends Fragment implements CourseCategoryAdapter.CategoryListener {
    public static final TabsAdapter tabsAdapter = new TabsAdapter();
    public CourseViewModel courseViewModel;
    public final List<String> categoryNames = new ArrayList<>();
    /**
     * Keyed by exam category. A LinkedHashMap keeps the order in which keys were added, but only
     * membership is tested below.
     */
    public final Map<String, CategoryTab> categoryTabs = new LinkedHashMap<>();
    public RecyclerView recyclerView;

    /** The tab titles shown by every category screen. */
    public static class TabsAdapter {
        public int refreshes;

        public void refresh() {
            refreshes++;
        }
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The model is taken from the activity, so this fragment shares it, and its category
        // cache, with the activity's other fragments.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // Posting to the view runs the task on the main thread rather than inside the fetch
        // callback.
        courseViewModel.fetchCourseCategories(() -> view.post(new TaskRunnable(this, 6)));
    }

    public void updateCategories() {
        List<CourseCategoryItem> shown = new ArrayList<>();
        for (CourseCategoryItem category : courseViewModel.getCourseCategoriesFromCache()) {
            // A cached category appears only if its name is a key here. For example, with cached
            // A, B and C and keys B and C, the list shows B then C, in cache order.
            if (categoryTabs.containsKey(category.getExamCategory())) {
                shown.add(category);
            }
        }
        recyclerView.setAdapter(new CourseCategoryAdapter(shown, this));
    }
}
