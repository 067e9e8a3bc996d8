/*
 * Shows a course's doubts inside fragment_course_doubts. An ask button starts AddDoubtActivity,
 * and the list itself lives in a child CustomDoubtsFragment, so showRows is left empty. The public
 * courseId field is read when the view is made and again on each tap.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.model.ContentModel;
import com.appx.core.viewmodel.DoubtsViewModel;
import com.google.firebase.components.ComponentCallbackHub;
import com.ngtdvu.eakyxd.R;

import app.doubts.ContentListFragment;
import app.doubts.CustomDoubtsFragment;

import java.util.List;

/** The doubts of a course: their list, which pulling down reloads, and an ask entry. */
public class DoubtsFragment extends ContentListFragment<ContentModel> {
    public String courseId;
    public DoubtsViewModel doubtsViewModel;

    public DoubtsFragment() {
        super(22);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubtsViewModel = new ViewModelProvider(this).get(DoubtsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_doubts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lambda reads courseId at tap time, so a later change to the field reaches
        // AddDoubtActivity, while the child fragment below keeps the value it received at
        // creation.
        view.findViewById(R.id.ask_doubt).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), AddDoubtActivity.class).putExtra("courseId", courseId)));
        // On recreation, the child fragment manager restores the child itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.doubts_list, new CustomDoubtsFragment().newInstance(false, true, false, courseId)).commit();
        }
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        // Passes the inherited refreshKind rather than a literal number.
        return new ComponentCallbackHub(this, refreshKind);
    }

    /** The doubts show in their own list below it. */
    @Override
    protected void showRows(List<ContentModel> data) {
    }

    public void loadDoubts() {
        doubtsViewModel.getDoubts(courseId, this);
    }
}
