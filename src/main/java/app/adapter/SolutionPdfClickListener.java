/*
 * Click handler for a test's solution PDF. For kind 18 it treats target as a Fragment and starts
 * PdfViewerActivity with the solution URL, title and save flag read from the TestPdfModel; any
 * other kind does nothing.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.TestPdfModel;

/** Opens a test's solution PDF in the PDF viewer; kind 18 is the OMR result screen's button. */
public final class SolutionPdfClickListener implements View.OnClickListener {
    public final Object target;
    public final TestPdfModel testPdfModel;
    public final int kind;

    public SolutionPdfClickListener(Object target, TestPdfModel testPdfModel, int kind) {
        this.target = target;
        this.testPdfModel = testPdfModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Target must be a Fragment whenever kind is 18, or the cast below throws
        // ClassCastException.
        if (kind == 18) {
            Fragment fragment = (Fragment) target;
            Intent intent = new Intent(fragment.requireActivity(), PdfViewerActivity.class);
            intent.putExtra("url", testPdfModel.getSolutionPdf());
            intent.putExtra("title", testPdfModel.getTitle());
            intent.putExtra("save_flag", testPdfModel.getSaveFlag());
            fragment.startActivity(intent);
        }
    }
}
