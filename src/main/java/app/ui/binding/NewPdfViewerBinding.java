/*
 * inflate builds activity_new_pdf_viewer with no parent. The private constructor then looks up the
 * pager, placeholder, progress bar and the download, options and save-to-files views once by id,
 * so callers read them as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.ngtdvu.eakyxd.R;

/** Holds the views of the new PDF viewer layout. */
public final class NewPdfViewerBinding {
  private final View rootView;

  public final View pdfViewPager;

  public final View placeholderImage;

  public final View progressBar;

  public final View downloadButton;

  public final View optionsButton;

  public final View saveToMyFiles;

  private NewPdfViewerBinding(View rootView) {
    this.rootView = rootView;
    this.pdfViewPager = rootView.findViewById(R.id.pdf_view_pager);
    this.placeholderImage = rootView.findViewById(R.id.placeholder_image);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.downloadButton = rootView.findViewById(R.id.download_button);
    this.optionsButton = rootView.findViewById(R.id.options_button);
    this.saveToMyFiles = rootView.findViewById(R.id.save_to_my_files);
  }

  public View getRoot() {
    return rootView;
  }

  public static NewPdfViewerBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the returned root unattached; the caller places
    // getRoot() itself, for example through setContentView.
    return new NewPdfViewerBinding(inflater.inflate(R.layout.activity_new_pdf_viewer, null, false));
  }
}
