package fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;

import app.handlers.TaskRunnable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Courses by category: one tab per cached category that has courses. */
public class CourseCategoryFragment extends Fragment {
    public static final TabsAdapter tabsAdapter = new TabsAdapter();
    public CourseViewModel courseViewModel;
    public final List<String> categoryNames = new ArrayList<>();
    public final Map<String, CategoryTab> categoryTabs = new LinkedHashMap<>();
    private LinearLayout tabStrip;

    /** The tab titles shown by every category screen. */
    public static class TabsAdapter {
        public int refreshes;

        public void refresh() {
            refreshes++;
        }
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabStrip = new LinearLayout(requireContext());
        return tabStrip;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.fetchCourseCategories(() -> view.post(new TaskRunnable(this, 6)));
    }

    public void updateCategories() {
        tabStrip.removeAllViews();
        for (CategoryTab tab : categoryTabs.values()) {
            TextView title = new TextView(requireContext());
            title.setText(tab.examCategory);
            tabStrip.addView(title);
        }
    }
}
