/*
 * Builds a screen in code with a horizontal category list above a pager, asks the backend for the
 * course categories, and fills both from the same result when it arrives. The pager's pages read
 * their text from PagerHolder.categories. showCategories fills that list before it sets the pager
 * adapter, so getCount and instantiateItem see every category. The list adapter gets this fragment
 * as its CategoryListener.
 */
package app.doubts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.BackendClient;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseCategoryAdapter;

/** Exam categories as pager pages; tapping a category in the list turns the pager to it. */
public class ExamCategoryFragment extends Fragment implements CourseCategoryAdapter.CategoryListener {
    /** The pager and the category shown on each of its pages. */
    public static class PagerHolder {
        public final ViewPagerBinding viewPagerBinding;
        /**
         * Index i holds the text of pager page i. The list only grows, in showCategories, in the
         * order the backend returned the items.
         */
        public final List<String> categories = new ArrayList<>();

        public PagerHolder(ViewPagerBinding viewPagerBinding) {
            this.viewPagerBinding = viewPagerBinding;
        }
    }

    public static class ViewPagerBinding {
        public final ViewPager viewPager;

        public ViewPagerBinding(ViewPager viewPager) {
            this.viewPager = viewPager;
        }
    }

    public PagerHolder pagerHolder;
    public RecyclerView categoryList;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ViewPager pager = new ViewPager(context);
        pagerHolder = new PagerHolder(new ViewPagerBinding(pager));
        categoryList = new RecyclerView(context);
        // Horizontal and not reversed, so categories run left to right in result order.
        categoryList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The order of the addView calls puts the list on top and the pager below it.
        layout.addView(categoryList);
        layout.addView(pager);
        // Passes null filters and two zeros. showCategories runs with the result later, after this
        // method has already returned the layout.
        BackendClient.list("course_categories", null, 0, 0, CourseCategoryItem.class, this::showCategories);
        return layout;
    }

    /** One pager page and one list row per category. */
    public void showCategories(List<CourseCategoryItem> items) {
        for (CourseCategoryItem item : items) {
            pagerHolder.categories.add(item.getExamCategory());
        }
        // Each call sets a new adapter, but its count and pages read pagerHolder.categories
        // directly.
        pagerHolder.viewPagerBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pagerHolder.categories.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own TextView, so a view matches only the object
                // that instantiateItem returned for it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pages, int position) {
                TextView page = new TextView(pages.getContext());
                page.setText(pagerHolder.categories.get(position));
                // The page must be added to the pager's container here; destroyItem removes the
                // same view when the pager drops that page.
                pages.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pages, int position, @NonNull Object object) {
                pages.removeView((View) object);
            }
        });
        // Row i of the list and page i of the pager both come from item i, so a row's position
        // matches its page.
        categoryList.setAdapter(new CourseCategoryAdapter(items, this));
    }
}
