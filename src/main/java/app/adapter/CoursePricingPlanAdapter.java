/*
 * Lists the pricing plans of one course, one row per entry in model.getPricingPlans(), and reports
 * a tapped plan together with that course to the PlanClickListener. onCreateViewHolder inflates
 * course_pricing_plan_item into a PricingPlanViewHolder that looks up its three text views.
 * onBindViewHolder fills them with the plan's price, validity and MRP. The row count and the bound
 * plan are both read from the course on each call, so the plan list must not change without the
 * adapter being notified.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import compat.ContextCompatHelper;
import utils.AppUtils;
import inflation.LayoutInflater2;
import pricing.PricingPlanBinding;
import viewlookup.ViewFinder;

import org.jetbrains.annotations.NotNull;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.ngtdvu.eakyxd.R;

import java.util.Objects;

public final class CoursePricingPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseModel model;
    /**
     * Not final. The click lambda reads this field when a row is tapped, so replacing it also
     * affects rows that are already bound.
     */
    public PlanClickListener listener;

    public interface PlanClickListener {
        void onPlanSelected(@NotNull CourseModel model, @NotNull CoursePricingPlansModel plans);
    }

    public CoursePricingPlanAdapter(@NotNull CourseModel model, @NotNull PlanClickListener listener) {
        this.model = model;
        this.listener = listener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View from = LayoutInflater2.inflate(parent, R.layout.course_pricing_plan_item, parent, false, "inflate(...)");
        return new PricingPlanViewHolder(from);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        PricingPlanViewHolder myHolder = (PricingPlanViewHolder) holder;
        CoursePricingPlansModel data = model.getPricingPlans().get(position);
        PricingPlanBinding binding = myHolder.binding;
        // Rows alternate by position parity: even positions get white and odd positions get
        // background_list_grey, so positions 0, 1 and 2 give white, grey, white.
        switch (position % 2) {
            case 0:
                binding.getRoot().setBackgroundColor(ContextCompatHelper.getColor(binding.getRoot().getContext(), R.color.white));
                break;
            case 1:
                binding.getRoot().setBackgroundColor(ContextCompatHelper.getColor(binding.getRoot().getContext(), R.color.background_list_grey));
                break;
        }
        ((TextView) binding.price).setText("₹ " + AppUtils.getDisplayPrice(data.getPrice(), data.getPrice_without_gst(), false));
        ((TextView) binding.validity).setText("for " + data.getValidity() + " " + (AppUtils.isEmpty(data.getValidity_type()) ? "months" : data.getValidity_type()));
        // The validity label set just above falls back to "months" when validity_type is empty, so
        // validity "6" gives "for 6 months". The MRP is hidden when it is empty or "0", and unlike
        // the course list it is not compared with the price.
        if (AppUtils.isEmpty(data.getMrp()) || Objects.equals(data.getMrp(), "0")) {
            binding.mrp.setVisibility(View.GONE);
        } else {
            binding.mrp.setVisibility(View.VISIBLE);
            ((TextView) binding.mrp).setText("₹ " + data.getMrp());
            TextView mrpView = (TextView) binding.mrp;
            // The strike-through flag is OR'd into the existing paint flags, so the view's other
            // flags are kept.
            mrpView.setPaintFlags(mrpView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The lambda captures this position's plan, so a tap reports the plan bound here together
        // with the adapter's course.
        binding.getRoot().setOnClickListener(v -> listener.onPlanSelected(model, data));

    }

    @Override
    public int getItemCount() {
        // The row count follows the course's plan list, read again on each call.
        return model.getPricingPlans().size();
    }


    public final class PricingPlanViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        @NotNull
        public final PricingPlanBinding binding;

        public PricingPlanViewHolder(@NotNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            // missingId always holds the ID being looked up (mrp, then price, then validity), so the
            // exception below names the first child that came back null.
            int missingId = R.id.mrp;
            TextView mrp = (TextView) ViewFinder.findChild(rootView, missingId);
            if (mrp != null) {
                missingId = R.id.price;
                TextView price = (TextView) ViewFinder.findChild(rootView, missingId);
                if (price != null) {
                    missingId = R.id.validity;
                    TextView validity = (TextView) ViewFinder.findChild(rootView, missingId);
                    if (validity != null) {
                        // The root is cast to RelativeLayout, so the item layout's root must be
                        // one.
                        binding = new PricingPlanBinding((RelativeLayout) rootView, mrp, price, validity, 11);
                        return;
                    }
                }
            }
            String resourceName = this.rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
