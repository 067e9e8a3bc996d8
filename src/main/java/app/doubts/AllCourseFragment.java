/*
 * Shows a list of courses and picks their source when the view is created. A study pass saved as
 * JSON in shared preferences loads stacked courses from its API URL. A class number fetches that
 * class's courses. The subscription flag shows cached subscription courses and then refetches
 * them. Otherwise cached or freshly fetched courses are shown, narrowed by a filter from the
 * arguments. Fetch calls pass this fragment as the CourseListView, and its showCourses, setCourses
 * and showEmptyState switch between the list, the status layout and the no-data layout, while
 * setCourses also chooses between a category adapter, a paged adapter that starts with ten rows,
 * or CourseAdapter2.
 */
package app.doubts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import app.adapter.CourseAdapter2;
import app.adapter.PagedCourseAdapter;
import app.adapter.CategoryAdapter;
import app.handlers.PdfJumpDialogHolder;
import app.handlers.TaskRunnable;
import app.ui.binding.CourseListBinding;
import callback.CourseListView;
import callback.StudyPassCallback;
import config.FeatureFlags;
import logging.AppLog;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AllCourseFragment extends BaseFragment implements CourseListView, StudyPassCallback {
    public CourseAdapter2 adapter;
    public CourseListBinding binding;
    /**
     * -1 means no class; only the int constructor sets another value, which makes onViewCreated
     * fetch that class's courses and onResume skip reloading.
     */
    public int classNumber = -1;
    public List<CourseModel> courses;
    /**
     * Read once per instance from the feature flags; filterCourses falls back to it whenever
     * filter is blank.
     */
    public final String defaultFilter = FeatureFlags.getDefaultCourseFilter();
    public boolean isSubscriptionCourses;
    /**
     * Set true once a placeholder row has been added for the next page.
     */
    public Boolean loadingMore = false;
    public PagedCourseAdapter pagedAdapter;
    /**
     * Holds the course pagination flag; together with an empty filter it selects the paged adapter
     * in setCourses and adds the scroll listener in onViewCreated.
     */
    public final boolean showFilter = FeatureFlags.isCoursePaginationEnabled();
    /**
     * Assigned in onViewCreated and passed to each adapter, so it is null until the view exists.
     */
    public AllCourseFragment self;
    public StudyPassDataModel studyPass;
    public CourseViewModel viewModel;
    /**
     * Comes from the "filter" argument; filterCourses may overwrite it with defaultFilter, so
     * later isEmpty checks see that value.
     */
    public String filter = "";
    /**
     * The same list instance is handed to every PagedCourseAdapter this fragment builds, so
     * rebuilt adapters share it.
     */
    public final ArrayList pendingItems = new ArrayList<>();

    public AllCourseFragment() {
    }

    /**
     * Keeps courses whose exam category contains the filter, ignoring case, when isFilterActive is
     * true, and those whose category does not contain it otherwise; input order is kept. Example:
     * with filter "ssc", a course in "SSC CGL" is kept only in the active mode.
     */
    public final List<CourseModel> filterCourses(List<CourseModel> courseList, boolean isFilterActive) {

        final List<CourseModel> filterCourseList = new ArrayList<>();

        // Side effect: a blank filter is replaced in the field itself, so the fragment keeps
        // defaultFilter from then on.
        if (ListUtils.isBlank(this.filter)) {
            this.filter = this.defaultFilter;
        }

        if (isFilterActive) {
            for (CourseModel model : courseList) {
                if (model.getExamCategory().toUpperCase().contains(this.filter.toUpperCase())) {
                    filterCourseList.add(model);
                }
            }
        } else {
            for (CourseModel model : courseList) {
                // Every string contains the empty string, so with an empty filter the first test
                // drops everything; the isEmpty test then keeps all courses instead.
                if (!model.getExamCategory().toUpperCase().contains(this.filter.toUpperCase()) || this.filter.isEmpty()) {
                    filterCourseList.add(model);
                }
            }
        }

        AppLog.debug("filterCourseList : %s", filterCourseList.size());
        return filterCourseList;
    }

    /**
     * Fetches the study pass's stacked courses and makes pull-to-refresh use the same URL; needs
     * studyPass to be non-null.
     */
    public final void loadStackedCourses(String apiUrl) {
        this.viewModel.fetchStackedCourses(this, apiUrl, this.studyPass.getId());
        binding.swipeRefreshLayout.setOnRefreshListener(new PdfJumpDialogHolder(this, apiUrl, 6));
    }

    @Override
    public final void onCategoriesLoaded(List<? extends CourseCategoryItem> list) {
    }

    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        // Stores the choice in the view model, then forwards it to the host, which must be an
        // ExampurStyleCourseActivity or the cast throws ClassCastException.
        this.viewModel.setSelectedCourse(courseModel);
        ((ExampurStyleCourseActivity) requireActivity()).selectCourse(courseModel);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after onViewCreated and on each return to the foreground. The branches follow
        // onViewCreated's order: study pass first, then subscription courses, then all courses
        // only when no class number is set; any filter is applied later inside setCourses.
        StudyPassDataModel studyPassDataModel = this.studyPass;

        if (studyPassDataModel != null) {
            loadStackedCourses(studyPassDataModel.getApiUrl());
        } else if (this.isSubscriptionCourses) {
            showCourses(this.viewModel.getSubscriptionCourses());
        } else if (this.classNumber == -1) {
            setCourses(this.viewModel.getAllCourse());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Keeps the inflated binding in the field every other method reads, so they can run only
        // after this.
        return (this.binding = CourseListBinding.inflate(layoutInflater)).getRoot();
    }

    @Override
    public final void onStudyPassesLoaded(ArrayList<StudyPassDataModel> arrayList) {
    }

    @Override
    public final void showEmptyState() {
        // Hides the list behind the status layout and stops the refresh spinner; the no-data
        // layout is left as it is.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.statusLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.self = this;
        // Scoped to this fragment rather than its activity.
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            this.filter = getArguments().getString("filter", "");
            this.isSubscriptionCourses = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
            // missing arguments keep the defaults
        }

        // Gson returns null for a null JSON string, so with no saved study pass studyPass stays
        // null and the other sources are used.
        String str = this.sharedPreferences.getString("SELECTED_STUDYPASS", null);
        this.studyPass = new Gson().fromJson(str, StudyPassDataModel.class);

        if (this.studyPass == null) {
            // A class number from the int constructor takes priority over the subscription and
            // filter arguments.
            if (this.classNumber != -1) {
                AppLog.debug("AllCourseFragment: Class Number. %s", this.classNumber);
                showLoadingDialog();
                this.viewModel.fetchAllCoursesByClass(this.classNumber, this);
                this.binding.swipeRefreshLayout.setOnRefreshListener(new CourseRefreshListener(this, 0));
            } else {

                if (this.isSubscriptionCourses) {
                    // Cached subscription courses are shown at once, before the fetch for fresh
                    // ones.
                    showCourses(this.viewModel.getSubscriptionCourses());
                    this.viewModel.fetchSubscriptionCourses(this, false);
                    this.binding.swipeRefreshLayout.setOnRefreshListener(new CourseReloadListener(this, 0));
                } else {
                    if (ListUtils.isBlank(this.filter)) {
                        // A non-empty cached list is shown without a fetch; otherwise all courses
                        // are fetched.
                        if (!ListUtils.isEmpty(this.viewModel.getAllCourse())) {
                            setCourses(this.viewModel.getAllCourse());
                        } else {
                            this.viewModel.fetchAllCourses(this);
                        }
                        this.binding.swipeRefreshLayout.setOnRefreshListener(new CourseRefreshListener(this, 1));
                    } else {
                        // A non-blank filter asks the view model for filtered courses instead of
                        // using the cache.
                        this.viewModel.fetchFilteredCourses(this, this.filter);
                        this.binding.swipeRefreshLayout.setOnRefreshListener(new CourseReloadListener(this, 1));
                    }
                }
            }
        } else {
            loadStackedCourses(this.studyPass.getApiUrl());
        }
        // The listener is added only when pagination is on and the filter is empty at this point;
        // a study pass or class number does not prevent it.
        if (showFilter && filter.isEmpty())
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // loads the next page once the list is scrolled to the bottom
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // loadingMore blocks repeated scroll events from adding more placeholder rows
                    // while a page is pending.
                    // Only the list that setCourses gave a paged adapter loads more pages.
                    if (pagedAdapter == null || !ListUtils.isScrolledToBottom(binding.recyclerView) || loadingMore) {
                        return;
                    }
                    // When the adapter already holds as many rows as there are courses, every
                    // course is shown and no page is requested. Example: 25 courses with 10 shown
                    // goes on to add a row.
                    if (pagedAdapter.getItemCount() == courses.size()) return;

                    // A null entry is the placeholder row for the page being loaded.
                    pagedAdapter.items.add(null);
                    binding.recyclerView.post(new ScrollToBottomRunnable(AllCourseFragment.this, 0));
                    loadingMore = true;
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // The next step runs on the main thread 500 ms later, after the scroll to the
                    // placeholder has been posted.
                    handler.postDelayed(new TaskRunnable(AllCourseFragment.this, 5), 500);


                }
            });
    }

    @Override
    public final void openMainMenu() {
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).showMainMenu();
    }

    @Override
    public final void showCourses(List<CourseModel> list) {
        this.binding.swipeRefreshLayout.setRefreshing(false);
        // Unlike setCourses, this shows the list as given, with no filter and no paging, and
        // leaves courses unchanged.
        if (list == null || list.isEmpty()) {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.statusLayout.getRoot().setVisibility(View.GONE);
            this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            dismissLoadingDialog();
            return;
        }
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        this.binding.statusLayout.getRoot().setVisibility(View.GONE);
        this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every call rather than updating the old one.
        this.adapter = new CourseAdapter2(getActivity(), this.self, list, true, this, this.isSubscriptionCourses);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        dismissLoadingDialog();
    }

    @Override
    public final void setCourses(List<CourseModel> courseList) {
        // Stored first; the scroll listener compares the paged adapter's row count with this
        // list's size.
        this.courses = courseList;
        this.binding.swipeRefreshLayout.setRefreshing(false);

        if (ListUtils.isEmpty(courseList)) {
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.statusLayout.getRoot().setVisibility(View.GONE);
            this.binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            dismissLoadingDialog();
            return;
        }
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        this.binding.statusLayout.getRoot().setVisibility(View.GONE);
        this.binding.noDataLayout.getRoot().setVisibility(View.GONE);
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // With the category layout, courses whose category contains the filter, or defaultFilter
        // when the filter is blank, are left out.
        if (ListUtils.isCategoryLayoutEnabled()) {
            CategoryAdapter categoryAdapter = new CategoryAdapter();
            this.binding.recyclerView.setAdapter(categoryAdapter);
            categoryAdapter.differ.submitList(filterCourses(courseList, false));
        } else {
            if (showFilter && filter.isEmpty()) {

                // Lists over ten start with their first ten courses and grow on scroll; shorter
                // lists go in whole. Example: 25 courses show 10, 8 courses show all 8.
                if (courseList.size() > 10) {
                    pagedAdapter = new PagedCourseAdapter((ExampurStyleCourseActivity) getActivity(), self, this, pendingItems);
                    pagedAdapter.setItems(courseList.subList(0, 10));
                } else {
                    pagedAdapter = new PagedCourseAdapter((ExampurStyleCourseActivity) getActivity(), self, this, courseList, pendingItems);
                }
                binding.recyclerView.setAdapter(pagedAdapter);
            } else {
                if (!ListUtils.isBlank(this.filter)) {
                    // The second argument is always true here, so only matching courses are kept.
                    List<CourseModel> filterCourses = filterCourses(courseList, !ListUtils.isBlank(this.filter));
                    this.adapter = new CourseAdapter2(getActivity(), this.self, filterCourses, true, this, this.isSubscriptionCourses);
                } else {
                    this.adapter = new CourseAdapter2(getActivity(), this.self, courseList, true, this, this.isSubscriptionCourses);
                }
                this.binding.recyclerView.setAdapter(this.adapter);
                this.adapter.notifyDataSetChanged();
            }
        }
        dismissLoadingDialog();
    }

    /**
     * Only way to set classNumber; the empty constructor leaves -1, which every branch reads as no
     * class.
     */
    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }
}
