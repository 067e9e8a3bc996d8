package app.doubts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseCategoryAdapter;

/** Exam categories as pager pages; tapping a category in the list turns the pager to it. */
public class ExamCategoryFragment extends Fragment implements CourseCategoryAdapter.CategoryListener {
    /** The pager and the category shown on each of its pages. */
    public static class PagerHolder {
        public final ViewPagerBinding viewPagerBinding;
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pagerHolder = new PagerHolder(new ViewPagerBinding(new ViewPager(inflater.getContext())));
        return pagerHolder.viewPagerBinding.viewPager;
    }
}
