/*
 * Supplies the pages of an auto image slider from the SliderModel list given at construction,
 * which is held by reference rather than copied. getCount gives the page count. onCreateViewHolder
 * inflates item_slider and caches its image and title views in a SliderHolder, and
 * onBindViewHolder fills them for one position. The isStudyPass flag, fixed at construction, turns
 * off the course link that pages with a course id would otherwise get.
 */
package adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.model.SliderModel;
import com.ngtdvu.eakyxd.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import utils.AppUtils;

/** Pages of the plain image slider; in the store, a page that advertises a course opens it. */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderHolder> {
    private final FragmentActivity activity;
    private final List<SliderModel> sliders;
    public final boolean isStudyPass;

    public ImageSliderAdapter(FragmentActivity activity, List<SliderModel> sliders, boolean isStudyPass) {
        this.activity = activity;
        this.sliders = sliders;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        SliderModel slider = sliders.get(position);
        holder.title.setText(slider.getTitle());
        // A page with an empty image value skips loading, so its image view keeps whatever it
        // already shows.
        if (!AppUtils.isEmpty(slider.getImage())) {
            AppUtils.loadImage(activity, holder.image, slider.getImage());
        }
        // Only outside study-pass mode, and only for a page with a non-empty course id, does a tap
        // start FitAppSliderCourseActivity with that id under the "id" extra. Otherwise this
        // method sets no click listener.
        if (!isStudyPass && !AppUtils.isEmpty(slider.getCourseId())) {
            holder.itemView.setOnClickListener(view -> activity.startActivity(
                    new Intent(activity, FitAppSliderCourseActivity.class).putExtra("id", slider.getCourseId())));
        }
    }

    public static final class SliderHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;
        final TextView title;

        SliderHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slider_image);
            title = view.findViewById(R.id.slider_title);
        }
    }
}
