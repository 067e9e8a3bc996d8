package app.ui.binding;

import android.view.View;

import com.ngtdvu.eakyxd.R;

/** The download screen's player controls: the status shown while loading and the two control icons. */
public final class DownloadControlsBinding {
    public final View statusLayout;
    public final View startImage;
    public final View endImage;

    public DownloadControlsBinding(View root) {
        statusLayout = root.findViewById(R.id.status_layout);
        startImage = root.findViewById(R.id.start_image);
        endImage = root.findViewById(R.id.end_image);
    }
}
