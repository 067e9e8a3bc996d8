/*
 * Lists a course's free items of one kind and chooses the adapter by contentType: "pdf" gives
 * plain title rows that open PdfViewerActivity, and anything else gives a RecordedVideoAdapter
 * filled with the same data. It passes 23 to both the base constructor and the refresh listener.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.firebase.components.ComponentCallbackHub;

import app.adapter.RecordedVideoAdapter;
import app.adapter.RowAdapter;
import app.doubts.ContentListFragment;

import java.util.List;

/**
 * The free content of a course of one type: videos play as a chapter's recordings do, PDFs open in the viewer as a
 * chapter's PDFs do; pulling down reloads it.
 */
public class FreeContentFragment extends ContentListFragment<AllRecordModel> {
    public String courseId;
    public String contentType;
    public CourseViewModel courseViewModel;

    public FreeContentFragment() {
        super(23);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new ComponentCallbackHub(this, 23);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<AllRecordModel> data) {
        // The match is exact and case-sensitive. Because equals is called on the literal, a null
        // contentType takes the video branch instead of throwing.
        if ("pdf".equals(contentType)) {
            return new RowAdapter<AllRecordModel>(data) {
                @Override
                protected String label(AllRecordModel pdf) {
                    return pdf.getTitle();
                }

                @Override
                protected View.OnClickListener clickListener(AllRecordModel pdf) {
                    // Each row's listener captures its own item, so a tap sends that item's file
                    // link and title.
                    return row -> startActivity(new Intent(requireContext(), PdfViewerActivity.class).putExtra("url", pdf.getFileLink())
                            .putExtra("title", pdf.getTitle()).putExtra("save_flag", "1").putExtra("pdf_mode", "1"));
                }
            };
        }
        // The videos are set on the adapter after it is built, so it shows the data passed to this
        // call.
        RecordedVideoAdapter adapter = new RecordedVideoAdapter(requireActivity(), false);
        adapter.setVideos(data);
        return adapter;
    }
}
