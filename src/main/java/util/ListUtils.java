package util;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;

import java.util.Collection;

import settings.AppSettings;

/** List and text checks and paging helpers for the list screens. */
public class ListUtils {

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** True when the list cannot scroll further down, i.e. the next page should load. */
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    public static String getStringRes(int resId) {
        return Appx.appContext.getString(resId);
    }

    public static boolean isCategoryLayoutEnabled() {
        return AppSettings.isCategoryLayoutEnabled();
    }
}
