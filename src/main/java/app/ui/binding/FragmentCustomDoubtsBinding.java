package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ngtdvu.eakyxd.R;

/** Views of the doubts screen (fragment_custom_doubts). */
public final class FragmentCustomDoubtsBinding {
    public final RelativeLayout rootView;
    public TextView doubtsHeading;
    public LinearLayout examLayout;
    public Spinner examSpinner;
    public LinearLayout teacherLayout;
    public Spinner teacherSpinner;
    public EditText askQuestion;
    public ImageView uploadedImage;
    public LinearLayout audioLayout;
    public ImageView clearAudio;
    public Button uploadImage;
    public Button postDoubt;
    public TextView noDataLayout;
    public RecyclerView doubtRecycler;

    public FragmentCustomDoubtsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        doubtsHeading = rootView.findViewById(R.id.doubts_heading);
        examLayout = rootView.findViewById(R.id.exam_layout);
        examSpinner = rootView.findViewById(R.id.exam_spinner);
        teacherLayout = rootView.findViewById(R.id.teacher_layout);
        teacherSpinner = rootView.findViewById(R.id.teacher_spinner);
        askQuestion = rootView.findViewById(R.id.ask_question);
        uploadedImage = rootView.findViewById(R.id.uploaded_image);
        audioLayout = rootView.findViewById(R.id.audio_layout);
        clearAudio = rootView.findViewById(R.id.clear_audio);
        uploadImage = rootView.findViewById(R.id.upload_image);
        postDoubt = rootView.findViewById(R.id.post_doubt);
        noDataLayout = rootView.findViewById(R.id.no_data_layout);
        doubtRecycler = rootView.findViewById(R.id.doubt_recycler);
    }

    public static FragmentCustomDoubtsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_custom_doubts, null, false);
        return new FragmentCustomDoubtsBinding((RelativeLayout) root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
