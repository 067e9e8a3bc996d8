/*
 * Shows one line naming the course in the "courseid" argument; the layout comes from the
 * constructor and the text is filled once the view exists.
 */
package app.doubts;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ngtdvu.eakyxd.R;

/** The request form for the course in argument "courseid". */
public class RequestFormContentFragment extends Fragment {

    public RequestFormContentFragment() {
        super(R.layout.fragment_request_form_content);
    }

    /**
     * The layout's root must itself be a TextView, and requireArguments throws when the fragment
     * was created without arguments.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view).setText(getString(R.string.request_form_for, requireArguments().getString("courseid")));
    }
}
