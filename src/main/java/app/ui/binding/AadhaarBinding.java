package app.ui.binding;

import android.app.Activity;
import android.view.View;

import com.ngtdvu.eakyxd.R;

/** The views of the identity card upload: the upload choices, the image preview and the PDF preview. */
public final class AadhaarBinding {
    public final View pdfLayout;
    public final View uploadOptionsLayout;
    public final View previewImage;
    public final View pdfView;

    private AadhaarBinding(Activity activity) {
        pdfLayout = activity.findViewById(R.id.pdf_layout);
        uploadOptionsLayout = activity.findViewById(R.id.upload_options_layout);
        previewImage = activity.findViewById(R.id.preview_image);
        pdfView = activity.findViewById(R.id.pdf_view);
    }

    public static AadhaarBinding setContentView(Activity activity) {
        activity.setContentView(R.layout.activity_aadhaar);
        return new AadhaarBinding(activity);
    }
}
