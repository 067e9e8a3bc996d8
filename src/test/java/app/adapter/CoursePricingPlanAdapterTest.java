package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.viewmodel.BackendClient;
import com.ngtdvu.eakyxd.R;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pricing plans of a course from the backend, one row each. */
@RunWith(RobolectricTestRunner.class)
public class CoursePricingPlanAdapterTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void rowsShowPriceValidityStruckMrpAlternatingColoursAndReportTheTappedPlan() {
        CourseModel[] course = new CourseModel[1];
        BackendClient.get("courses", "1", CourseModel.class, model -> course[0] = model);
        backend.settle();
        List<CoursePricingPlansModel> chosen = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CoursePricingPlanAdapter(course[0], (model, plan) -> chosen.add(plan)));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        View first = list.getChildAt(0);
        assertEquals("₹ 499", text(first, R.id.price));
        assertEquals("for 6 months", text(first, R.id.validity));
        TextView mrp = first.findViewById(R.id.mrp);
        assertEquals("₹ 999", mrp.getText().toString());
        assertNotEquals(0, mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) first.getBackground()).getColor());

        View second = list.getChildAt(1);
        assertEquals("for 1 year", text(second, R.id.validity));
        assertEquals(View.GONE, second.findViewById(R.id.mrp).getVisibility());
        assertEquals(0xFFF2F2F2, ((ColorDrawable) second.getBackground()).getColor());

        second.performClick();
        assertEquals("2", chosen.get(0).getId());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
