/*
 * Inflates course_list with no parent and looks up its child views once by id. The status and
 * no-data includes are wrapped in their holder types, so callers reach them as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ngtdvu.eakyxd.R;

import holders.ViewHolderBinding;
import pricing.PricingPlanBinding;

/** Binding of course_list: the course list under pull-to-refresh, a status view and a no-data view. */
public final class CourseListBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final PricingPlanBinding statusLayout;
    public final ViewHolderBinding noDataLayout;

    /**
     * Private, so inflate is the only way to build this binding.
     */
    private CourseListBinding(FrameLayout root) {
        this.root = root;
        this.swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.statusLayout = new PricingPlanBinding(root.findViewById(R.id.status_layout));
        this.noDataLayout = new ViewHolderBinding(root.findViewById(R.id.no_data_layout));
    }

    public static CourseListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root
        // unattached. The cast requires that root to be a FrameLayout, and the caller attaches
        // getRoot() itself.
        return new CourseListBinding((FrameLayout) inflater.inflate(R.layout.course_list, null, false));
    }

    public View getRoot() {
        return root;
    }
}
