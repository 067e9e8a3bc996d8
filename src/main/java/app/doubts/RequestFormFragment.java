/*
 * Shows a course's request page, keeping the course id and the parent fragment manager in public
 * fields, and only then hands the open-form button to the shared click dispatcher with kind 19.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ngtdvu.eakyxd.R;

import app.adapter.ClickDispatcher;

/** A course's request page (argument "courseid"); its button opens the request form. */
public class RequestFormFragment extends Fragment {
    public String courseId;
    public FragmentManager manager;

    public RequestFormFragment() {
        super(R.layout.fragment_request_form);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Unlike the form content, a missing arguments bundle leaves courseId null instead of
        // throwing.
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        manager = getParentFragmentManager();
        view.findViewById(R.id.open_form).setOnClickListener(new ClickDispatcher(this, 19));
    }
}
